package com.qualazo.store.mainFrame;

import com.qualazo.store.base.Reloadable;
import com.qualazo.store.base.ResultCallback;

/**
 * Groups the view and presenter interfaces for the main frame: the view takes its presenter
 * through ResultCallback.
 */
public class MainFrameContract {

    interface MainFrameView extends ResultCallback<MainFramePresenter> {

    }

    interface MainFramePresenter extends Reloadable {

    }

}
