/*
 * Non-cancelable progress dialog with an optional title and a replaceable layout. Every factory
 * method goes through createWithTitleAndLayout, which stores the title and layout id in the
 * arguments and uses the default progress layout when the id is 0. onCreateView inflates that
 * layout and, when a title is given, fills its progress_title view.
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

public class ProgressDialogFragment extends DialogFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_RES_ID = "res_id";

    public static ProgressDialogFragment newInstance() {
        return createWithTitleAndLayout(null, 0);
    }

    public static ProgressDialogFragment newInstanceWithLayout(int layoutResId) {
        return createWithTitleAndLayout(null, layoutResId);
    }

    public static ProgressDialogFragment newInstanceWithTitle(String title) {
        return createWithTitleAndLayout(title, 0);
    }

    public static ProgressDialogFragment createWithTitleAndLayout(String title, int layoutResId) {
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        // Blocks cancelling by back press; onCreateView also blocks touches outside the dialog.
        dialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        if (layoutResId == 0) {
            bundle.putInt(KEY_RES_ID, R.layout.fragment_pay_progress);
        } else {
            bundle.putInt(KEY_RES_ID, layoutResId);
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String title = bundle.getString(KEY_TITLE);
        int layoutResId = bundle.getInt(KEY_RES_ID);
        View view = inflater.inflate(layoutResId, container, false);
        // A custom layout given a title must contain a TextView with id progress_title, or this
        // call throws.
        if (!Strings.isNullOrEmpty(title)) {
            TextView tvProgress = (TextView) view.findViewById(R.id.progress_title);
            tvProgress.setText(title);
        }
        // Gives the window a transparent background, so only the layout's own content shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }
}
