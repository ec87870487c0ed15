/*
 * Drives the channel grid. A sticky country-code event or a swipe refresh clears the list and
 * reads that country's channel usernames from Firebase; CountriesCallback then calls fetchChannel
 * once per username, and each ChannelsSubscriber appends the public results. onCreate must run
 * before any load because it creates the list.
 */
package com.garberix.eastafricatv.viewmodel;

import android.databinding.Bindable;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.GridLayoutManager;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Channel;
import com.garberix.eastafricatv.model.YouTubeApi;
import com.garberix.eastafricatv.model.config.FirebaseClient;
import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.adapter.AdapterClickListener;
import com.garberix.mvvmframework.adapter.BaseAdapter;
import com.garberix.mvvmframework.core.navigator.INavigator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChannelsViewModel  extends BaseAdViewModel {

    /**
     * Bound refresh state; change it through setLoading so bound views are notified.
     */
    @Bindable
    public boolean loading;
    public final OnRefreshListener refreshListener = new ChannelsRefreshListener(this);
    /**
     * Set in a field initializer, so getContext must already work once the base constructor
     * returns.
     */
    public final int[] colorSchemes = getContext().getResources().getIntArray(R.array.colorSchemes);
    public final BaseAdapter<Channel> adapter = new ChannelAdapter(this);

    private GridLayoutManager layoutManager;
    private AdapterClickListener clickListener = new ChannelClickListener(this);

    ArrayList<Channel> channels;
    String countryCode;

    public ChannelsViewModel(INavigator navigator) {
        super(navigator);
    }

    void loadChannels(String countryCode){

        // Empties the grid before the Firebase read so rows from the previous country don't
        // linger.
        channels.clear();
        adapter.notifyDataSetChanged();
        FirebaseClient.getInstance().fetchChannel(countryCode, new CountriesCallback(this));

    }

    void setLoading(boolean loading){
        // Notifies only on a real change, so several finishing subscribers cause a single update.
        if (this.loading != loading){
            this.loading = loading;
            notifyPropertyChanged(BR.isRefreshing);
        }
    }

    final void fetchChannel(final String username){
        // A new Retrofit client is built per username; the youtube.api.url system property
        // overrides the default base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("youtube.api.url", "https://www.googleapis.com/youtube/v3/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        YouTubeApi service = retrofit.create(YouTubeApi.class);

        // The request runs on a new thread and results arrive on the main thread, where the list
        // and adapter are touched; last() forwards only the final emission.
        service.getChannel(username)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .last()
                .subscribe(new ChannelsSubscriber(this));

    }

    public GridLayoutManager createLayoutManager() {
        // Integer division: 1080 px wide at 3 px per dp gives 1080 / 900 = 1 column, and 1440 px
        // at 2 px per dp gives 1440 / 600 = 2.
        layoutManager = new GridLayoutManager(getContext(),
                App.getInstance().getScreenSize().x / App.getInstance().dpToPx(300));
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return  layoutManager;
    }

    @Override
    protected boolean isListeningEventBus() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adapter.setClickListener(clickListener);
        channels = new ArrayList<>();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String countryCode) {
        // Removed so the same code is handled once and not redelivered to a later subscriber.
        EventBus.getDefault().removeStickyEvent(countryCode);
        this.countryCode = countryCode;
        loadChannels(countryCode);
    }
}
