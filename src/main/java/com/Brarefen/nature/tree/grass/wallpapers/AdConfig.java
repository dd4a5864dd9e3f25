/*
 * Plain holder that fremont fills through Gson from the JSON string stored under preference key
 * "buildings"; Gson matches JSON keys to these public field names, and keys absent from the JSON
 * leave null or 0.
 */
package com.Brarefen.nature.tree.grass.wallpapers;

public class AdConfig
{
    public String regime11;
    public String regime12;
    public String regime13;
    public String regime14;
    public String regime15;
    public String regime16;
    /**
     * fremont passes regime21, regime22 and regime23 as the third, fifth and seventh arguments of
     * both AdManager interstitial calls.
     */
    public String regime21;
    public String regime22;
    public String regime23;
    public String regime24;
    public String regime25;
    public String regime26;
    public String regime31;
    public String regime32;
    public String regime33;
    public String regime34;
    public String regime35;
    public String regime36;
    public String himachal;
    public long expressly;
    public long albert;
    public String amended;
    public long caribbean;
    public String horrible;
    public String pundalik;
    public long angle;
    public long carlo;
}
