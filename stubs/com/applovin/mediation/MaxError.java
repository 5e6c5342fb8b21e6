/*
 * Stand-in for MaxError (AppLovin MAX SDK, not served): the only error the stand-in reports, no fill.
 */
package com.applovin.mediation;

public class MaxError {

    @Override
    public String toString() {
        return "MaxError{message=No fill}";
    }
}
