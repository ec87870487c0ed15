/*
 * Drives the paged playlist grid of one channel. A sticky Channel event sets channelId and loads
 * the first page; PlaylistsCallback appends each page and stores the next token, and
 * FooterSpanSizeLookup requests the following page when the footer is laid out. requestedPageToken
 * and nextPageToken together keep a page from being requested twice, and onCreate must run before
 * any load since it creates the list and the footer state.
 */
package com.garberix.eastafricatv.viewmodel;

import android.databinding.Bindable;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Channel;
import com.garberix.eastafricatv.model.LoadingState;
import com.garberix.eastafricatv.model.Playlist;
import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.adapter.AdapterClickListener;
import com.garberix.mvvmframework.adapter.BaseAdapter;
import com.garberix.mvvmframework.core.navigator.INavigator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaylistsViewModel  extends BaseAdViewModel {


    @Bindable
    public boolean loading;
    public final OnRefreshListener refreshListener = new PlaylistsRefreshListener(this);
    public final int[] colorSchemes = getContext().getResources().getIntArray(R.array.colorSchemes);
    public final BaseAdapter<Playlist> adapter = new PlaylistAdapter(this);

    String channelId;
    /**
     * Token of the page in flight or last asked for; compared with nextPageToken before paging.
     */
    String requestedPageToken;
    /**
     * Token for the next page; null once the last page has arrived.
     */
    String nextPageToken;
    LoadingState footerState;
    GridLayoutManager layoutManager;
    ArrayList<Playlist> playlists;
    private AdapterClickListener clickListener = new PlaylistClickListener(this);

    public PlaylistsViewModel(INavigator navigator) {
        super(navigator);
    }

    /**
     * Notifies only when the value changes.
     */
    void setLoading(boolean loading){
        if (this.loading != loading){
            this.loading = loading;
            notifyPropertyChanged(BR.isRefreshing);
        }
    }

    // calls the listPlaylists function in the YouTubeApi
    void loadPlaylists(String channelId) {
        // Recorded before the request so layout passes during the wait don't start a duplicate.
        requestedPageToken = nextPageToken;
        createYoutubeApi().listPlaylists(channelId, nextPageToken)
                .enqueue(new PlaylistsCallback(this));
    }

    public GridLayoutManager createLayoutManager() {
        // Same column rule as the channel grid: screen width over 300dp, rounded down.
        layoutManager = new GridLayoutManager(getContext(),
                App.getInstance().getScreenSize().x / App.getInstance().dpToPx(300));
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.setSpanSizeLookup(new FooterSpanSizeLookup(this));
        return  layoutManager;
    }

    @Override
    protected boolean isListeningEventBus() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nextPageToken = "";
        // Shows the refresh indicator until the first page callback clears it.
        setLoading(true);
        adapter.setClickListener(clickListener);
        playlists = new ArrayList<>();
        footerState = new LoadingState(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.row_footer,
                null, false);
        adapter.setFooterView( view, BR.model, footerState);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Channel channel) {
        // Exact class match, because EventBus also delivers Playlist and PlaylistItem, subclasses
        // of Channel, to this subscriber, and they would otherwise start a load here.
        if (channel.getClass().getName().equals(Channel.class.getName())) {
            EventBus.getDefault().removeStickyEvent(channel);
            channelId = channel.getId();
            loadPlaylists(channelId);

        }
    }
}
