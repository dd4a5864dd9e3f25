package com.Brarefen.nature.tree.grass.wallpapers;

/**
 * The ad configuration as the remote database holds it: players is its version, compared with the
 * local "mechanism", and maximize its slots.
 */
public class RemoteAdConfig
{
    public long players;
    public AdConfig maximize;
}
