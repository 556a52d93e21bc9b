package com.minofen.tyrj.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Made-up recent times for the news rows, and their date text.
 */
public class DateUtils {
    private static final int HALF_DAY = 12 * 60 * 60 * 1000;

    /**
     * n times in milliseconds before now, newest first, each up to half a day before the previous.
     */
    public static long[] getRandomDate(int n) {
        Random random = new Random();
        long time = System.currentTimeMillis();
        long[] dates = new long[n];
        for (int i = 0; i < n; i++) {
            time -= 1 + random.nextInt(HALF_DAY);
            dates[i] = time;
        }
        return dates;
    }

    /**
     * The same text the article header shows for these milliseconds.
     */
    public static String toDateString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
