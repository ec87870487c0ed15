/*
 * Playlist resource, read with the same fields as Channel.
 */
package com.garberix.eastafricatv.model;

public class Playlist extends Channel {
}
