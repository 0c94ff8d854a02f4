/*
 * Lets the store write one refund negotiation entry, made of typed text and a grid of picked
 * images, and sends it to the server through a loader. The refund id arrives in the launching
 * intent. Pressing commit builds a request from that id, the typed text and the adapter's image
 * URLs, then restarts loader 1 with it. Tapping the add tile opens the image picker, and the
 * picked image is inserted into the adapter; tapping an image tile removes it. A successful reply
 * shows a toast and closes the screen; otherwise the server's error text is shown.
 */
package com.qualazo.store.appendplug.refund.consult.create;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.ItemClickListener;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.refund.data.ReqGenerateRefundConsult;
import com.qualazo.store.model.refund.loader.RefundConsultGenerateLoader;
import com.qualazo.store.util.ImagePicker;
import com.qualazo.store.util.ToastUtils;

/**
 * Screen for writing a refund consultation with image tiles in a grid. It implements
 * ConsultCreateView, runs its own loader and receives the tile clicks.
 */
public class ConsultCreateActivity extends ToolbarBase implements ConsultCreateContract.ConsultCreateView, ItemClickListener,
        LoaderManager.LoaderCallbacks<NetBaseWrapper> {

    @BindView(R.id.my_toolbar)
    Toolbar  myToolbar;
    @BindView(R.id.consult_content)
    EditText consultContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Holds the picked images. It is created in initRecyclerView, which onCreate runs before any
     * click can reach submitConsult or onItemClick.
     */
    private ConsultCreateAdapter adapter;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_create);
        ButterKnife.bind(this);

        initToolbar();
        // Must run before the commit listener is set, since submitConsult and onItemClick both
        // read adapter.
        initRecyclerView();
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitConsult();
            }
        });
    }

    /**
     * Sends the text and the picked images as one negotiation entry of the refund.
     */
    private void submitConsult () {
        ReqGenerateRefundConsult request = new ReqGenerateRefundConsult();
        // This is the refund id that ConsultListActivity puts under the same key; if the extra is
        // absent the id is null.
        request.setId(getIntent().getStringExtra(BundleKeys.KEY_BUNDLE_DATA));
        request.setContent(consultContent.getText().toString());
        // Only image tiles contribute and the add tile is skipped, so with no pictures this is an
        // empty list.
        request.setImages(adapter.getImageUrls());
        Bundle bundle = new Bundle();
        bundle.putParcelable(BundleKeys.KEY_BUNDLE_DATA, request);
        // restartLoader is used rather than initLoader, so each press drops the previous loader
        // and sends this new bundle; initLoader would keep loader 1 with its old arguments.
        getSupportLoaderManager().restartLoader(1, bundle, this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader (int id, Bundle args) {
        // args is always the bundle built in submitConsult, since loader 1 is only started there.
        return new RefundConsultGenerateLoader(this, args.getParcelable(BundleKeys.KEY_BUNDLE_DATA));
    }

    @Override
    public void onLoadFinished (Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        // 如果授权过期, 去登录界面.
        if (data.isAuthcodeError()) {
            showAuthFailDialog(data.getAllErrMSg());
        }
        // Closing on success returns to the list screen, whose onResume reloads the entries so the
        // new one appears.
        if (data.isAllSuccess()) {
            ToastUtils.showToast(this, R.string.consult_submit_success);
            finish();
        } else {
            showError(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset (Loader<NetBaseWrapper> loader) {

    }

    private void initRecyclerView () {
        // Three tiles per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter = new ConsultCreateAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter reports taps on a tile's image back to onItemClick with the position bound
        // to that tile.
        adapter.setOnItemClickListener(this);
    }

    private void initToolbar () {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.handle_consult);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes () {
        return 0;
    }

    /**
     * Nothing is stored, because this screen drives its own loader instead of a presenter.
     */
    @Override
    public void setPresenter (ConsultCreateContract.ConsultCreatePresenter presenter) {

    }

    @Override
    public Context getContext () {
        return this;
    }

    @Override
    public void onItemClick (View view, int position) {
        // The view type is read from the adapter's item list, so position must lie within it.
        if (adapter.getItemViewType(position) == ConsultCreateAdapter.TYPE_ADD) {
            // request code 11 is handled in onActivityResult
            ImagePicker.pickImage(this, 11);
        } else if (adapter.getItemViewType(position) == ConsultCreateAdapter.TYPE_IMAGE) {
            adapter.removeItem(position);
            // A full rebind is needed because each bound click listener captured its own position,
            // and those positions shift after a removal.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick (View view, int position) {
        return false;
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request started in onItemClick is handled here; any other code only
        // reaches super.
        if (requestCode == 11) {
            // If there is no intent or no Uri, nothing is added.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The Uri's string form is what Glide later loads for the tile and what
                    // getImageUrls puts in the request.
                    adapter.addImage(uri.toString());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
