/*
 * Maps a list of SDK receipts to their ident codes, one string per receipt, in the same order. It
 * works wherever an androidx Function is expected, and the shared stateless INSTANCE serves every
 * caller.
 */
package app.welrario.usecase;

import androidx.arch.core.util.Function;

import app.lps.di.LpsConsumerSdkReceipt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReceiptNumberMapper implements Function<List<? extends LpsConsumerSdkReceipt>, List<? extends String>> {
    public static final ReceiptNumberMapper INSTANCE = new ReceiptNumberMapper();

    @Override // androidx.arch.core.util.Function
    public final List<? extends String> apply(List<? extends LpsConsumerSdkReceipt> list) {
        List<? extends LpsConsumerSdkReceipt> list2 = list;
        // A null list throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list2, "it");
        // A list is a collection, so its size presizes the result. Empty input gives an empty
        // list, and duplicate codes are kept.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<? extends LpsConsumerSdkReceipt> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getIdentcode());
        }
        return arrayList;
    }
}
