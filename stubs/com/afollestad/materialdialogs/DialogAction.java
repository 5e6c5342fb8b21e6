package com.afollestad.materialdialogs;

/**
 * Stand-in for material-dialogs' DialogAction (com.afollestad.material-dialogs, served only for the old support
 * library): which button of a MaterialDialog.
 */
public enum DialogAction {
    POSITIVE, NEGATIVE
}
