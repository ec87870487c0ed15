/*
 * Playlist item resource, parsed with the fields it inherits from Channel.
 */
package com.garberix.eastafricatv.model;

public class PlaylistItem extends Playlist {
}
