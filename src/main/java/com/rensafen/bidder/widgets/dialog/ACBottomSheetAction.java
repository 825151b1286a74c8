package com.rensafen.bidder.widgets.dialog;

/**
 * One button of an ACBottomSheetDialog: its title and what a tap does. A colour of 0 leaves the
 * dialog's default text colour.
 */
public class ACBottomSheetAction {

    private String title;
    private int color;
    private ACBottomSheetDialog.OnBottomSheetActionClickListener listener;

    public ACBottomSheetAction(String title, ACBottomSheetDialog.OnBottomSheetActionClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public ACBottomSheetDialog.OnBottomSheetActionClickListener getListener() {
        return listener;
    }
}
