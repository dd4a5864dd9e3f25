package com.Brarefen.nature.tree.grass.wallpapers;

/**
 * Splits a comma-separated record of at least eight fields into numeric and text fields. Any
 * rejected record leaves every number 0 and both strings empty.
 * <p>
 * The fields in record order: iranian, the daily shows cap; kara, a number kept as given; origins,
 * the daily clicks cap; tail, the requests skipped first; prateep, show on every Nth request after
 * those; elango, show only while the launch's drawn value for the slot is below it; permitted, the
 * network name (lower case); motivated, the ad unit.
 */
public class AdSlot
{
    // A parser for custom string format :)

    long iranian;
    long kara;
    long origins;
    long tail;
    long prateep;
    long elango;
    String permitted;
    String motivated;

    /**
     * True only if str parses as a long. An empty value, a sign alone or a value outside the long
     * range gives false.
     */
    public boolean isNumeric(String str)
    {
        try
        {
            Long.parseLong(str);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }

    public AdSlot(String input)
    {
        // Split string by comma
        String[] words = input.split(",");

        // Needs eight or more comma fields. Fields past index 7 are ignored.
        if(words.length>7)
        if (isNumeric(words[0].replace(" ", "")) && isNumeric(words[1].replace(" ", "")) && isNumeric(words[2].replace(" ", "")))
        if (isNumeric(words[3].replace(" ", "")) && isNumeric(words[4].replace(" ", "")) && isNumeric(words[5].replace(" ", "")))
        {
            // All spaces are removed before parsing, so " 1 2" reads as 12.
            iranian = Long.parseLong(words[0].replace(" ", ""));
            kara = Long.parseLong(words[1].replace(" ", ""));
            origins = Long.parseLong(words[2].replace(" ", ""));
            tail = Long.parseLong(words[3].replace(" ", ""));

            prateep = Long.parseLong(words[4].replace(" ", ""));
            // Only a parsed record is clamped. Rejected records keep prateep at 0. Example:
            // "1,2,3,4,0,5,Ab,c" gives prateep 1 and permitted "ab".
            if(prateep<1)
            {
                prateep = 1; // Clamp to a minimum of 1
            }

            elango = Long.parseLong(words[5].replace(" ", ""));
            permitted = words[6].replace(" ", "").toLowerCase();
            motivated = words[7].replace(" ", "");
        }
        else
        {
            iranian = 0;
            kara = 0;
            origins = 0;
            tail = 0;
            prateep = 0;
            elango = 0;
            permitted = "";
            motivated = "";
        }
        else
        {
            iranian = 0;
            kara = 0;
            origins = 0;
            tail = 0;
            prateep = 0;
            elango = 0;
            permitted = "";
            motivated = "";
        }
        else
        {
            iranian = 0;
            kara = 0;
            origins = 0;
            tail = 0;
            prateep = 0;
            elango = 0;
            permitted = "";
            motivated = "";
        }
    }

}
