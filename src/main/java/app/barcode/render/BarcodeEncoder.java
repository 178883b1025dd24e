/*
 * Turns a string into a flat list of width units: non-digit characters are dropped, the digits are
 * encoded two at a time with the first digit's widths as runs of 1s and the second's as runs of
 * 0s, and the result is framed by fixed start and stop runs. Each entry stands for one unit, so a
 * wide element shows up as two equal entries in a row.
 */
package app.barcode.render;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BarcodeEncoder {
    public final String code;

    // @formatter:off

    // Element widths per digit 0-9: 1 = wide (two units), 0 = narrow (one unit)
    public static final List<List<Integer>> patterns = CollectionsKt.listOf(
        CollectionsKt.listOf(0, 0, 1, 1, 0),
        CollectionsKt.listOf(1, 0, 0, 0, 1),
        CollectionsKt.listOf(0, 1, 0, 0, 1),
        CollectionsKt.listOf(1, 1, 0, 0, 0),
        CollectionsKt.listOf(0, 0, 1, 0, 1),
        CollectionsKt.listOf(1, 0, 1, 0, 0),
        CollectionsKt.listOf(0, 1, 1, 0, 0),
        CollectionsKt.listOf(0, 0, 0, 1, 1),
        CollectionsKt.listOf(1, 0, 0, 1, 0),
        CollectionsKt.listOf(0, 1, 0, 1, 0)
    );

    // @formatter:on

    public BarcodeEncoder(String codeAsString) {
        this.code = codeAsString;
    }

    public final List<Integer> encode() {
        final char[] codeAsCharArray = code.toCharArray();
        final ArrayList<Character> digits = new ArrayList<>();
        for (char c : codeAsCharArray)
            if (Character.isDigit(c))
                digits.add(c);
        List<Integer> digitsAsIntegers = new ArrayList<>(digits.size());
        for (Character ch : digits)
            digitsAsIntegers.add(Character.getNumericValue(ch));
        List<Integer> pattern;
        // The check is on the raw string, not on the digits. Text with no digits still yields the
        // eight start and stop entries, and only an empty string gives an empty list.
        if (!code.isEmpty()) {
            pattern = CollectionsKt.mutableListOf(1, 0, 1, 0);
            // digits are taken in pairs and interleaved: the first as 1s, the second as 0s
            for (int i = 0; i < digitsAsIntegers.size() - 1; i += 2) {
                List<Integer> digit1pattern = patterns.get(digitsAsIntegers.get(i));
                List<Integer> digit2pattern = patterns.get(digitsAsIntegers.get(i + 1));
                // Even idx reads the first digit and odd idx reads the second, both at idx / 2.
                // For "12" this appends 1,1,0,1,0,0,1,0,1,0,1,1,0,0.
                for (int idx = 0; idx < 10; idx++) {
                    if (idx % 2 == 0) {
                        if (digit1pattern.get(idx / 2) == 1) {
                            pattern.addAll(CollectionsKt.listOf(1, 1));
                        } else {
                            pattern.add(1);
                        }
                    } else {
                        if (digit2pattern.get(idx / 2) == 1) {
                            pattern.addAll(CollectionsKt.listOf(0, 0));
                        } else {
                            pattern.add(0);
                        }
                    }
                }
            }
            pattern.addAll(CollectionsKt.listOf(1, 1, 0, 1));
        } else {
            pattern = CollectionsKt.emptyList();
        }
        return pattern;
    }
}
