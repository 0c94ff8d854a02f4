/*
 * Shows a product QR code image, loaded with Glide from a URL in the intent, together with an
 * optional title, in a window sized like a dialog. It reuses ShowQRCodeActivity's extra keys and
 * window sizing instead of a presenter, and closes when the delete icon is tapped.
 */
package com.qualazo.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.common.base.Strings;

public class ShowProdQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_qrcode)
    ImageView qrImageView;

    @BindView(R.id.tv_head)
    TextView qrTitle;

    @BindView(R.id.progress)
    RelativeLayout progressRelt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qrcode);
        ButterKnife.bind(this);
        //二维码dialog显示方式
        ShowQRCodeActivity.fitWindowToScreen(this);

        //加载二维码.
        if (getIntent() != null) {
            //加载图片.
            String url = getIntent().getStringExtra(ShowQRCodeActivity.EXTRA_QRCODE_URL);
            Glide.with(this).load(url).into(qrImageView);

            //设置标题.
            String title = getIntent().getStringExtra(ShowQRCodeActivity.EXTRA_QRCODE_TITLE);
            // A missing or empty title leaves the title text that the layout defines.
            if (!Strings.isNullOrEmpty(title)) {
                qrTitle.setText(title);
            }
        }
    }

    /**
     * Bound to the delete icon; tapping it closes this screen.
     */
    @OnClick(R.id.iv_delete)
    void finisActivity() {
        finish();
    }
}
