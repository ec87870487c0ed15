/*
 * Handles the reply to one playlist-items page request for VideoListViewModel. A reply with a body
 * replaces nextPageToken and appends only the items whose status is public. Any reply then clears
 * the footer's loading flag, hides the footer when no next token remains, and ends the loading
 * state. A failure logs the message, resets requestedToken so the page can be requested again,
 * ends loading and shows a connection toast.
 */
package com.garberix.eastafricatv.viewmodel;

import android.util.Log;
import android.widget.Toast;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.PageResponse;
import com.garberix.eastafricatv.model.PlaylistItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoPageCallback implements Callback<PageResponse<PlaylistItem>> {
    private final VideoListViewModel viewModel;

    VideoPageCallback(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<PageResponse<PlaylistItem>> call, Throwable t) {
        Log.e("Error", String.valueOf(t.getMessage()));
        // Setting this to empty means nextPageToken no longer equals it, so the next footer layout
        // retries that page as long as nextPageToken is non-empty.
        viewModel.requestedToken = "";
        viewModel.setLoading(false);
        Toast.makeText(viewModel.getContext(), viewModel.getContext().getResources().getString(R.string.internet_connection_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<PageResponse<PlaylistItem>> call, Response<PageResponse<PlaylistItem>> response) {
        if (response.body() != null) {
            // Written before the items are read, even when the page holds none. If the body is
            // null, the old token stays, and because it still equals requestedToken the footer
            // will not request it again.
            viewModel.nextPageToken = response.body().getNextPageToken();
            if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                for(PlaylistItem item : response.body().getItems()) {
                    // only public items are shown; the rest of the page is
                    // dropped
                    if (item.getStatus().isPublic()) {
                        viewModel.videos.add(item);
                    }
                }
            }
        }
        viewModel.footer.setLoading(false);
        // For example, a final page without a next token leaves null here and hides the footer. An
        // empty string keeps the footer visible, but VideoSpanSizeLookup then requests nothing
        // more.
        if (viewModel.nextPageToken == null) {
            viewModel.adapter.setHideFooter(true);
        } else {
            viewModel.adapter.setHideFooter(false);
        }
        viewModel.setLoading(false);
    }
}
