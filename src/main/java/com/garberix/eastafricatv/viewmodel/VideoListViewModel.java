/*
 * Drives the paged video grid for one playlist. A sticky Playlist event from EventBus supplies the
 * id and starts the first load. loadVideos calls the YouTube API through a VideoPageCallback,
 * which appends public items to videos and updates nextPageToken and the footer. Later pages are
 * requested by VideoSpanSizeLookup when the grid lays out the footer, and VideoRefreshListener
 * clears the list and starts again from the first page. The helper classes read and write this
 * object's package-private fields directly, so onCreate must run before any of them touch videos,
 * footer or the adapter.
 */
package com.garberix.eastafricatv.viewmodel;

import android.databinding.Bindable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.LoadingState;
import com.garberix.eastafricatv.model.Playlist;
import com.garberix.eastafricatv.model.PlaylistItem;
import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.adapter.AdapterClickListener;
import com.garberix.mvvmframework.adapter.BaseAdapter;
import com.garberix.mvvmframework.core.navigator.INavigator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListViewModel extends BaseAdViewModel {
    /*****************************************************************************************************
     *                                                                                                   *
     *                       DATA HOLDERS
     *                                                                                                   *
     *****************************************************************************************************/
    @Bindable
    public boolean loading;
    /**
     * Pull-to-refresh handler exposed to the layout; it restarts loading from the first page.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Colors read from the colorSchemes array resource.
     */
    public final int[] colorSchemes;
    String playlistId;
    /**
     * Token for the page to request next: it is empty before the first load and after a refresh,
     * and null once the last page has arrived.
     */
    String nextPageToken;
    /**
     * The token last sent by loadVideos. VideoSpanSizeLookup compares against it so the footer
     * does not request the same page twice, and a failed request resets it to empty to allow a
     * retry.
     */
    String requestedToken;
    /**
     * Bound to the footer row. VideoSpanSizeLookup sets its loading flag when it requests a page,
     * and VideoPageCallback clears the flag.
     */
    LoadingState footer;
    /**
     * Accumulates the public items of every page in arrival order; refresh clears it.
     */
    ArrayList<PlaylistItem> videos;
    /**
     * Kept so VideoSpanSizeLookup can read the span count; it stays null until createLayoutManager
     * is called.
     */
    GridLayoutManager layoutManager;
    /**
     * Field initializers run before the constructor body, so the listener and adapter hold this
     * view model from the start even though videos is still null.
     */
    private AdapterClickListener clickListener = new VideoClickListener(this);
    public final BaseAdapter<PlaylistItem> adapter = new VideoAdapter(this);

    /*****************************************************************************************************
     *                                                                                                   *
     *                      CONSTRUCT OBJECT                                                             *
     *                                                                                                   *
     *****************************************************************************************************/

    public VideoListViewModel(INavigator navigator) {
        super(navigator);
        refreshListener = new VideoRefreshListener(this);
        // Read once at construction, so getContext must already work as soon as super(navigator)
        // returns.
        colorSchemes = getContext().getResources().getIntArray(R.array.colorSchemes);
    }

    /*****************************************************************************************************
     *                                                                                                   *
     *                      GETTERS AND SETTERS                                                          *
     *                                                                                                   *
     *****************************************************************************************************/
    void setLoading(boolean loading) {
        // Notifies only on an actual change, so repeated setLoading(false) calls from the
        // callbacks cause no extra binding updates.
        if (this.loading != loading) {
            this.loading = loading;
            // data binding id of the loading property
            notifyPropertyChanged(BR.isRefreshing);
        }
    }

    /*****************************************************************************************************
     *                                                                                                   *
     *                      BUSINESS METHODS                                                             *
     *                                                                                                   *
     *****************************************************************************************************/
    void loadVideos(String id) {
        // Recording the token before the call marks this page as in flight, and
        // VideoSpanSizeLookup skips a footer-triggered load while nextPageToken still equals it.
        requestedToken = nextPageToken;
        createYoutubeApi()
                .listPlaylistItems(id, nextPageToken)
                .enqueue(new VideoPageCallback(this));
    }

    public GridLayoutManager createLayoutManager() {
        // The column count is screen width in pixels divided by dpToPx(300) with integer division.
        // For example, a 1440 px screen where dpToPx(300) gives 600 yields 2 columns, and a 1000
        // px screen yields 1.
        layoutManager = new GridLayoutManager(getContext(), App.getInstance().getScreenSize().x / App.getInstance().dpToPx(300));
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Needed both for full-width header and footer rows and as the trigger for loading the
        // next page.
        layoutManager.setSpanSizeLookup(new VideoSpanSizeLookup(this));
        return layoutManager;
    }

    /*****************************************************************************************************
     *
     *                      VIEWMODEL LIFECYCLE
     *
     *****************************************************************************************************/
    @Override
    protected boolean shouldShowAd() {
        // Opts in to the interstitial, so the base class creates and loads one that
        // VideoClickListener can show.
        return true;
    }

    @Override
    protected boolean isListeningEventBus() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // reset page token
        nextPageToken = "";
        // Starts in the loading state; the page callback ends it on success and on failure.
        setLoading(true);
        adapter.setClickListener(clickListener);
        // Creates a new list on each onCreate, and the adapter sees it because getItemsList reads
        // this field.
        videos = new ArrayList<>();
        footer = new LoadingState(false);
        // Inflated without a parent, then handed to the adapter together with BR.model and footer
        // as its binding variable and value.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.row_footer, null, false);
        adapter.setFooterView(view, BR.model, footer);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Playlist event) {
        // Passes only when the runtime class is exactly Playlist, so instances of a subclass are
        // ignored here.
        if (event.getClass().getName().equals(Playlist.class.getName())) {
            // remove event from sticky to avoid calling it on the time of switching back this view model
            EventBus.getDefault().removeStickyEvent(event);
            // Kept so that refresh and footer paging can reload the same playlist.
            playlistId = event.getId();
            loadVideos(playlistId);
        }
    }
}
