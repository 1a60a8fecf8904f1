/*
 * Builds a titled dialog from a layout and a list of button ids, and routes every button click
 * through one handler. Subclasses pass layout, title and button ids to the constructor and
 * override onButtonClick to act on the ids they care about. onCreateView sets the title, inflates
 * the layout and registers this fragment as click listener on each listed button. A click first
 * calls onButtonClick with the button's id and then dismisses the dialog, so every button closes
 * it. openUri and openStorePage start a view intent for subclasses.
 */
package com.dravora.vpnreactor.fragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog made of its layout, a title and buttons. A button runs onButtonClick, then closes the
 * dialog.
 */
public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String STORE_PAGE = "market://details?id=";
    private final int layout;
    private final int title;
    private final int[] buttons;

    /**
     * The varargs ids are kept as given; each must name a view in the layout, or the listener
     * setup in onCreateView fails on a null view.
     */
    protected BaseDialogFragment(int layout, int title, int... buttons) {
        this.layout = layout;
        this.title = title;
        this.buttons = buttons;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is only non-null while the fragment is shown as a dialog, so the title is
        // set here rather than in the constructor.
        getDialog().setTitle(title);
        View view = inflater.inflate(layout, container, false);
        for (int button : buttons) {
            // Any id missing from the inflated layout makes findViewById return null and this call
            // throw.
            view.findViewById(button).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Runs before dismiss so a subclass can still read the dialog's views, as the key-code
        // dialog does with its text fields.
        onButtonClick(v.getId());
        dismiss();
    }

    protected void onButtonClick(int id) {
    }

    protected void openUri(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    protected void openStorePage(String packageName) {
        // Builds the store details URI by appending the package name to the prefix, then opens it
        // with a view intent.
        openUri(STORE_PAGE + packageName);
    }
}
