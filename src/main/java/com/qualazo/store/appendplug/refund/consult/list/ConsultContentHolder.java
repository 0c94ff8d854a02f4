/*
 * Row holder for one negotiation entry's avatar, name, time and text. The constructor binds all
 * four fields through Butter Knife, which uses ConsultContentHolder_ViewBinding; the fields stay
 * package-visible so that binding can assign them.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;

public class ConsultContentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.consult_avatar)
    ImageView avatarImg;
    @BindView(R.id.consult_name)
    TextView  consultName;
    @BindView(R.id.consult_time)
    TextView  consultTime;
    @BindView(R.id.consult_content)
    TextView  consultContent;

    public ConsultContentHolder (View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
