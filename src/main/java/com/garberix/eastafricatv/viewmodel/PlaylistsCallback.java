/*
 * Handles one listPlaylists page: it stores the next token, appends public playlists with at least
 * one item, then resets the footer and refresh states. A failure clears the requested token so the
 * page can be asked for again, and shows the connection message.
 */
package com.garberix.eastafricatv.viewmodel;

import android.util.Log;
import android.widget.Toast;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.PageResponse;
import com.garberix.eastafricatv.model.Playlist;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PlaylistsCallback implements Callback<PageResponse<Playlist>> {

    final PlaylistsViewModel viewModel;

    PlaylistsCallback(PlaylistsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<PageResponse<Playlist>> call, Throwable t) {
        Log.e("Error", String.valueOf(t.getMessage()));
        // Otherwise FooterSpanSizeLookup would treat the token as already requested and never
        // retry it.
        viewModel.requestedPageToken = "";
        viewModel.setLoading(false);
        Toast.makeText(viewModel.getContext(), viewModel.getContext().getResources().
                getString(R.string.internet_connection_msg), Toast.LENGTH_SHORT).show();

    }

    @Override
    // response callback.
    public void onResponse(Call<PageResponse<Playlist>> call, Response<PageResponse<Playlist>> response) {
        if (response.body() != null) {
            // Stored before filtering, so paging continues even when every playlist on this page
            // is dropped.
            viewModel.nextPageToken = response.body().getNextPageToken();
            if (response.body().getItems() != null && response.body().getItems().size() > 0) {
                for (Playlist playlist : response.body().getItems()) {
                    if (playlist.getStatus().isPublic() && playlist.getContentDetails().getItemCount() > 0) {
                        viewModel.playlists.add(playlist);
                    }
                }
            }
        }
        viewModel.footerState.setLoading(false);
        // A null token marks the last page: the footer hides and FooterSpanSizeLookup stops
        // loading.
        if (viewModel.nextPageToken == null) {
            viewModel.adapter.setHideFooter(true);
        } else {
            viewModel.adapter.setHideFooter(false);
        }
        viewModel.setLoading(false);
    }
}
