/*
 * Small types that support the text-field helpers: identity markers and holders, text ranges
 * packed into one long, brush styles for painting text, Material's text-field paddings, and
 * adapters around the composer, effects and animation converters. PackedRange and RangeFactory
 * share one layout, with start in the high 32 bits and end in the low 32 bits, so a value built by
 * packRange can be read by isReversed. ComposerImplementation is the composer surface the helpers
 * drive. LabelRestarter replays a drawLabelWithPlaceholder call with the arguments it captured.
 */
package unnamed;

import java.util.AbstractList;
import java.util.LinkedHashSet;
import java.util.RandomAccess;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.text.StringsKt;

// The small types CommonHelpers implements, holds and calls: its fixed interface members, brush
// styles, text ranges, the TextField label transition (updateTransition's pieces) and the
// holders its helpers forward through.

interface DrawTarget {
}

/** A draw target that can draw the content it wraps. */
interface NodeDrawScope extends DrawTarget {
    void drawContent();
}

/**
 * Being a LinkedHashSet, it iterates ids in the order they were first added, and adding an id
 * again leaves its position unchanged.
 */
final class SlotIdSet extends LinkedHashSet<Object> {
}

/** A distinct marker with a kind number. */
final class KindToken {
    final int kind;

    /**
     * equals is not overridden, so two tokens with the same kind are still distinct and match only
     * by identity.
     */
    KindToken(int kind) {
        this.kind = kind;
    }
}

/** A distinct marker with an index. */
final class IndexToken {
    final int index;

    IndexToken(int index) {
        this.index = index;
    }
}

/** An object to synchronize on. */
final class SyncLock {
}

final class PlayerBinding {
}

/** A text field's text, as transformedTextRange reads it. */
final class EditValue {
    final AnnotatedString content;

    EditValue(AnnotatedString content) {
        this.content = content;
    }
}

final class LayoutSnapshot {
    final EditValue fieldValue;

    LayoutSnapshot(EditValue fieldValue) {
        this.fieldValue = fieldValue;
    }
}

/** Maps an offset in the original text to a range in the transformed text. */
interface OffsetMapper {
    Object map(int offset);
}

/** A text range packed as start in the high and end in the low 32 bits. */
final class PackedRange {
    /**
     * packRange(0, 0) also gives 0, so zero is the empty range at the start of the text.
     */
    static final long zero = 0L;
    static final int baseIndex = 0;
    final long packed;

    PackedRange(long packed) {
        this.packed = packed;
    }

    /**
     * The two halves are compared as signed ints. For example, packRange(5, 2) is
     * 0x0000000500000002; its start 5 exceeds its end 2, so it is reversed, while packRange(2, 5)
     * is not.
     */
    static boolean isReversed(long range) {
        return (int) (range >> 32) > (int) (range & 0xffffffffL);
    }
}

final class RangeFactory {
    static long packRange(int start, int end) {
        // The end is masked to 32 bits so that a negative end does not sign-extend over the start.
        // For example, packRange(3, 7) gives 0x0000000300000007.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}

final class StringUtils {
    /**
     * This is the length minus one, so an empty text gives -1.
     */
    static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}

final class CollectionSizes {
    static int collectionSizeOrDefault(Iterable items) {
        // Gives the size when items is a Collection, otherwise 10 as a capacity hint.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}

/** The shared empty list. */
final class ImmutableEmptyList extends AbstractList<Object> implements RandomAccess {
    /**
     * Every caller shares this one instance. It has no elements, and AbstractList's add and remove
     * throw UnsupportedOperationException, so the list cannot change.
     */
    static final ImmutableEmptyList instance = new ImmutableEmptyList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}

/** How text is painted: nothing, a color, or a shader brush with alpha. */
abstract class BrushStyle {
}

final class BrushStyles {
    /**
     * This is the shared no-paint style. It is an anonymous subclass with no state, so it is
     * recognised by identity.
     */
    static final BrushStyle none = new BrushStyle() {
    };
}

final class ColorBrushStyle extends BrushStyle {
    final long color;

    ColorBrushStyle(long color) {
        this.color = color;
    }
}

final class ShaderBrushStyle extends BrushStyle {
    final GradientBrush brush;
    final float alpha;

    ShaderBrushStyle(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }
}

final class SolidBrush extends PaintBrush {
    final long color;

    SolidBrush(long color) {
        this.color = color;
    }
}

abstract class GradientBrush extends PaintBrush {
}

/** Material TextField's paddings (TextFieldPadding, TextFieldTopPadding). */
final class FieldDefaults {
    /**
     * Both values are read once, when the class is initialised, from Material's text-field code.
     * They are dp amounts held as floats.
     */
    static final float horizontalPadding = TextFieldImplKt.getTextFieldPadding();
    static final float topPadding = TextFieldKt.getTextFieldTopPadding();
}


/** Label color cases: Focused is 1, every other phase 0. */
final class InputPhaseMappings {
    /**
     * The array is indexed by ordinal and sized from the enum, so reordering the InputPhase
     * constants still finds Focused's entry, and any phase added later reads 0.
     */
    static final int[] $EnumSwitchMapping$0 = new int[InputPhase.values().length];

    static {
        $EnumSwitchMapping$0[InputPhase.Focused.ordinal()] = 1;
    }
}



/** A two-way converter between values and animation vectors. */
final class ValueConverter implements TwoWayConverter {
    private final Function1 convertToVector;
    private final Function1 convertFromVector;

    ValueConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public Function1 getConvertToVector() {
        return convertToVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return convertFromVector;
    }
}

final class ConverterDefaults {
    /**
     * Reuses both functions of the library's Float converter, which map a Float to a one-component
     * animation vector and back.
     */
    static final ValueConverter floatConverter = new ValueConverter(
        VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE).getConvertToVector(),
        VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE).getConvertFromVector());
}

final class EffectHelpers {
    /**
     * The trailing 0 is the changed flags. When key differs from the previous composition's key,
     * the old effect's onDispose runs and then the effect runs again.
     */
    static void disposableEffect(Object key, FrameBlock effect, ComposerImplementation composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer.composer, 0);
    }
}

/** Reruns drawLabelWithPlaceholder with the same arguments when its scope recomposes. */
final class LabelRestarter implements Function2 {
    private final CommonHelpers helpers;
    private final InputPhase inputState;
    private final long activeColor;
    private final long inactiveColor;
    private final Function3 contentColor;
    private final boolean isPlaceholder;
    private final Function7 content;
    private final int changed;

    LabelRestarter(CommonHelpers helpers, InputPhase inputState, long activeColor, long inactiveColor, Function3 contentColor, boolean isPlaceholder, Function7 content, int changed) {
        this.helpers = helpers;
        this.inputState = inputState;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.contentColor = contentColor;
        this.isPlaceholder = isPlaceholder;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 into changed sets the force bit, so the replayed call does not skip.
        // updateChangedFlags then adjusts the remaining per-parameter bits for a restart.
        helpers.drawLabelWithPlaceholder(inputState, activeColor, inactiveColor, contentColor, isPlaceholder, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** The composer as CommonHelpers drives it: the real one's calls, with endGroup(false) as endReplaceableGroup. */
final class ComposerImplementation {
    final Composer composer;

    ComposerImplementation(Composer composer) {
        this.composer = composer;
    }

    void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    /**
     * A group opened here must be closed with endRestartGroup, not endGroup, because endGroup
     * closes a replaceable group.
     */
    void startRestartGroup(int key) {
        composer.startRestartGroup(key);
    }

    void endGroup(boolean inserted) {
        composer.endReplaceableGroup();
    }

    boolean changed(Object value) {
        return composer.changed(value);
    }

    boolean changed(long value) {
        return composer.changed(value);
    }

    boolean changed(boolean value) {
        return composer.changed(value);
    }

    boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    boolean getSkipping() {
        return composer.getSkipping();
    }

    void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    /**
     * Returns the composer's empty marker (ComposeConstants.EMPTY) when nothing is stored at this
     * slot yet. Callers compare against it before they compute a value and store it with
     * updateRememberedValue.
     */
    Object rememberedValue() {
        return composer.rememberedValue();
    }

    void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    /**
     * Returns null when the group needs no restart, so the caller checks for null before it
     * registers a replay such as LabelRestarter.
     */
    ScopeUpdateScope endRestartGroup() {
        return composer.endRestartGroup();
    }
}
