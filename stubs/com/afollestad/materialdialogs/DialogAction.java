/*
 * Stand-in for material-dialogs' DialogAction (com.afollestad.material-dialogs, served only for the old support
 * library): which button of a MaterialDialog.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    /**
     * Lacks the library's NEUTRAL.
     */
    POSITIVE, NEGATIVE
}
