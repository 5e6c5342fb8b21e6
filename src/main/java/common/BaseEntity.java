package common;

import java.io.Serializable;

/**
 * Base of the app's data beans.
 */
public class BaseEntity implements Serializable {
}
