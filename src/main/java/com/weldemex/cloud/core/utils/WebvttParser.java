/*
 * Copies subtitle text line by line into a new WebVTT document and rewrites only the timing lines,
 * those containing "-->". Cue numbers, text and blank lines pass through unchanged. A WEBVTT
 * header in the input is dropped, so the output has just the header built here; SRT input has no
 * header and starts at its first line.
 */
package com.weldemex.cloud.core.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns SRT or WebVTT subtitles into WebVTT with every cue moved later by an offset: the head
 * clip that plays before the video.
 */
public class WebvttParser {
    // 00:01:02,500 (SRT) or 00:01:02.500 / 01:02.500 (WebVTT)
    public static final Pattern CUE_TIME = Pattern.compile("(?:(\\d+):)?(\\d{2}):(\\d{2})[,.](\\d{3})");

    public String parse(InputStream inputStream, long offsetMs) {
        StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        try {
            String line = reader.readLine();
            // The byte order mark is removed before the check, so a UTF-8 file saved with one is
            // still seen as WebVTT.
            if (line != null && line.replace("\uFEFF", "").startsWith("WEBVTT")) {
                // the input's own header block ends at the first blank line
                while (line != null && !line.trim().isEmpty()) {
                    line = reader.readLine();
                }
            }
            // The blank line that ended the input header is the first line written here, so the
            // output has one extra empty line after its own header.
            for (; line != null; line = reader.readLine()) {
                vtt.append(line.contains("-->") ? shift(line, offsetMs) : line.replace("\uFEFF", "")).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return vtt.toString();
    }

    private String shift(String timing, long offsetMs) {
        Matcher matcher = CUE_TIME.matcher(timing);
        StringBuffer shifted = new StringBuffer();
        while (matcher.find()) {
            long hours = matcher.group(1) == null ? 0 : Long.parseLong(matcher.group(1));
            // Each time becomes milliseconds plus the offset. For example, 00:01:02,500 with
            // offsetMs 5000 gives 62500 + 5000 = 67500, written back as 00:01:07.500. A MM:SS.mmm
            // time gains an hour field, and the SRT comma becomes a dot.
            long ms = ((hours * 60 + Long.parseLong(matcher.group(2))) * 60 + Long.parseLong(matcher.group(3))) * 1000
                    + Long.parseLong(matcher.group(4)) + offsetMs;
            matcher.appendReplacement(shifted, String.format(Locale.US, "%02d:%02d:%02d.%03d",
                    ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000));
        }
        // appendTail keeps whatever follows the last time, such as WebVTT cue settings.
        matcher.appendTail(shifted);
        return shifted.toString();
    }
}
