/*
 * Non-cancelable progress dialog whose layout and optional title come from its argument Bundle;
 * every factory goes through create, and onCreateView reads the arguments back.
 */
package com.qualazo.store.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualazo.store.R;
import com.google.common.base.Strings;

public class ProgressDialogFragment2 extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_RES_ID = "res_id";

    public static ProgressDialogFragment2 newInstance() {
        return create(null, 0);
    }

    public static ProgressDialogFragment2 newInstanceWithRes(int resId) {
        return create(null, resId);
    }

    public static ProgressDialogFragment2 newInstanceWithTitle(String title) {
        return create(title, 0);
    }

    public static ProgressDialogFragment2 create(String title, int resId) {
        ProgressDialogFragment2 fragment = new ProgressDialogFragment2();
        // Back press cannot dismiss it, and onCreateView also blocks outside touches, so callers
        // must dismiss it themselves.
        fragment.setCancelable(false);

        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        // A resId of 0, which newInstance and newInstanceWithTitle pass, picks
        // R.layout.fragment_pay_progress.
        if (resId == 0) {
            args.putInt(ARG_RES_ID, R.layout.fragment_pay_progress);
        } else {
            args.putInt(ARG_RES_ID, resId);
        }
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        String title = args.getString(ARG_TITLE);

        // Inflated against the container but not attached, because DialogFragment installs the
        // returned view itself.
        View root = inflater.inflate(args.getInt(ARG_RES_ID), container, false);

        // The title is set only when Strings.isNullOrEmpty(title) is false. The inflated layout must then contain
        // R.id.progress_title.
        if (!Strings.isNullOrEmpty(title)) {
            ((TextView) root.findViewById(R.id.progress_title)).setText(title);
        }

        // ColorDrawable(0) is fully transparent, so only the inflated layout shows; getDialog() is
        // non-null when the fragment is shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);

        return root;
    }
}
