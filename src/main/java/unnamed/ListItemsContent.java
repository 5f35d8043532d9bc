/*
 * Compose lazy-list item renderer that draws one of two kinds of rows, chosen by variant. With
 * variant 0 it draws a text category entry from a list of strings. With any other variant it draws
 * a station row from a list of Station objects. invoke unboxes the index and changed flags and
 * passes them to renderItem. renderItem reads the items, context and state captured at
 * construction and casts context and state to the types its branch needs.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import rs.radio.auto.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemsContent extends Lambda implements Function4 {
    /**
     * 0 selects the category branch, and every other value selects the station branch.
     */
    public final int variant;
    /**
     * Holds a MutableState selection in variant 0 and the MainActivity otherwise, so the caller
     * must pass the type that matches variant or the cast in renderItem fails.
     */
    public final Object context;
    public final List items;
    /**
     * Cast to ReorderState in the station branch; in variant 0 it is only checked for changes and
     * handed to DeferredAction.
     */
    public final MutableState state;

    public ListItemsContent(List list, Object context, MutableState state, int variant) {
        // Arity 4 matches the scope, index, composer and changed-flags arguments that invoke
        // receives.
        super(4);
        this.variant = variant;
        this.items = list;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderItem(LazyItemScope lazyItemScope, int i, Composer composer, int changedFlags) {
        MutableState itemState = this.state;
        Object itemContext = this.context;
        List list = this.items;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // The composer is asked only when the caller left the scope bits empty: 4 records
                // a changed scope, 2 an unchanged one.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                // The index uses the next bit slot in the same way: 32 means changed, 16 means
                // unchanged.
                if ((changedFlags & 112) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The masked value can equal 146 only when bits 2 and 16 are both set, meaning
                // scope and index were recorded as unchanged; only then, and only if the composer
                // is skipping, is the whole item skipped.
                if ((changedFlags & 731) == 146 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                Object item = list.get(i);
                int itemFlags = changedFlags & 14;
                String label = (String) item;
                composerImpl.startReplaceableGroup(1618982084);
                MutableState selection = (MutableState) itemContext;
                // The non-short-circuit | makes changed run on all three values on every pass
                // instead of stopping at the first true.
                boolean changed = composerImpl.changed(selection) | composerImpl.changed(label) | composerImpl.changed(itemState);
                Object remembered = composerImpl.rememberedValue();
                // The click action is rebuilt when any of those inputs changed or the slot is
                // still empty on first composition; otherwise the remembered DeferredAction is
                // reused.
                if (changed || remembered == ComposeConstants.EMPTY) {
                    remembered = new DeferredAction(label, selection, itemState, 7);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceableGroup();
                RadioScreens.CategoryItem(label, (Function0) remembered, composer, (itemFlags >> 3) & 14);
                return;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Only the index is tracked in this branch; the scope bits are never checked.
                if ((changedFlags & 112) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                // 144 requires bit 16 (index unchanged) among the masked bits, so a changed index,
                // which sets 32 without 16, always recomposes.
                if ((changedFlags & 721) == 144) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return;
                    }
                }
                Station station = (Station) list.get(i);
                MainActivity activity = (MainActivity) itemContext;
                ReorderState reorderState = (ReorderState) itemState;
                // Both StationAction callbacks are created anew on every composition and differ
                // only by the code 0 or 1. Shifting the flags by 3 moves the index slot into the
                // first-parameter slot, e.g. 16 >> 3 = 2 and 2 & 14 = 2, which reports i as
                // unchanged to StationRow.
                RadioScreens.StationRow(i, list.size(), station, new StationAction(activity, station, reorderState, 0),
                        new StationAction(activity, station, reorderState, 1), composer, (changedFlags >> 3) & 14);
                return;
        }
    }
}
