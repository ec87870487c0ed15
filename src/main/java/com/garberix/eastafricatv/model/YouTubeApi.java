/*
 * Retrofit declaration of three YouTube Data API list calls; the base URL comes from the Retrofit
 * instance that creates it.
 */
package com.garberix.eastafricatv.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface YouTubeApi {

    /**
     * Returns a Call the caller enqueues; pageToken selects the page and maxResults caps each page
     * at 20.
     */
    @GET("playlists?part=snippet,contentDetails,status&maxResults=20&key=YOUR_YOUTUBE_API_KEY")
    public Call<PageResponse<Playlist>> listPlaylists(@Query("channelId") String channelId,
                                                      @Query("pageToken") String pageToken);

    /**
     * Returns an Observable instead, consumed by ChannelsViewModel.fetchChannel; forUsername looks
     * the channel up by username.
     */
    @GET("channels?part=snippet,status&maxResults=50&key=YOUR_YOUTUBE_API_KEY")
    public Observable<PageResponse<Channel>> getChannel(@Query("forUsername")String username);

    @GET("playlistItems?part=snippet,status&maxResults=20&key=YOUR_YOUTUBE_API_KEY")
    public Call<PageResponse<PlaylistItem>> listPlaylistItems(@Query("playlistId") String playlistResourceId,
                                                              @Query("pageToken") String pageToken);
}
