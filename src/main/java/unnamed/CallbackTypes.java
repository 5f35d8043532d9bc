/*
 * Declares minimal library-shaped types that callback code casts its objects to, each holding just
 * the fields, enums and abstract methods that code touches, with behaviour left to subclasses. The
 * concrete helpers forward straight to a library or platform call: drawPath casts its scope to
 * PathDrawer, placeWithLayer hands off to PlaceableItem.placeAt, and the typeface factories call
 * Typeface.create. DisposeAction and ContentWrapper are plain holders of their values plus a kind
 * int.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Choreographer;
import android.view.KeyEvent;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// The small library types ComposeCallbackLambda's merged branches cast to (effects, drawing,
// placement, completion handlers, key handling, window composition, typeface loading, edit
// commands), with the members those branches use.

abstract class DisposableScope {
}

interface DisposeResult {
}

/** Undoes an effect's setup (kind selects what). */
final class DisposeAction implements DisposeResult {
    final Object target;
    final int kind;
    final Object value;

    /**
     * Stores the three values as given with no checks, so a null target or any kind number is
     * accepted.
     */
    DisposeAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }
}

/**
 * Carries no target, kind or value, unlike DisposeAction; one instance is as good as another.
 */
final class NoOpDisposeResult implements DisposeResult {
}

abstract class ObserverHolder {
    /**
     * A raw List, so any element type goes in unchecked and whoever reads it must cast each
     * element.
     */
    public List observers;
}

abstract class PlayerQueue {
}

interface ConfigurationCallbacks extends ComponentCallbacks {
}

interface PositionProvider {
}

abstract class PopupLayout {
    public abstract void setPositionProvider(PositionProvider provider);

    public abstract void updatePosition();
}

interface DrawContentScope {
}

abstract class LayoutNodeDrawScope implements DrawContentScope {
    public abstract void drawContent();
}

abstract class OutlinePath {
}

abstract class PaintBrush {
}

abstract class DrawScopeHelpers {
    /**
     * Casts scope to PathDrawer, so a scope that does not implement it throws ClassCastException;
     * style passes through unchanged and the defaults mask is not read.
     */
    static void drawPath(DrawContentScope scope, OutlinePath path, PaintBrush brush, float alpha, Object style, int defaults) {
        ((PathDrawer) scope).drawPath(path, brush, alpha, style);
    }
}

/** A draw scope that draws an outline path with a brush. */
interface PathDrawer {
    void drawPath(OutlinePath path, PaintBrush brush, float alpha, Object style);
}

abstract class SupportHelpers {
    static void unreachable(Object value) {
        // Always throws; the message is the value's text, and String.valueOf turns a null value
        // into "null".
        throw new IllegalStateException(String.valueOf(value));
    }

    /**
     * Appends in place to the caller's builder and returns its whole content, not just the added
     * part: a builder holding "w=" with value 12 and suffix 'x' returns "w=12x" and keeps it.
     */
    static String appendWithSuffix(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

abstract class PlaceableItem {
    public abstract void placeAt(int x, int y, Object layerBlock);
}

/** Places a child at x, y with an optional layer block. */
abstract class PlacementScope {
    /**
     * scope and the defaults mask are not consulted; x, y and layerBlock reach placeAt unchanged.
     */
    static void placeWithLayer(PlacementScope scope, PlaceableItem placeable, int x, int y, Object layerBlock, int defaults) {
        placeable.placeAt(x, y, layerBlock);
    }
}

abstract class AnimatedValue {
    public androidx.compose.runtime.State valueState;

    public abstract Object currentValue();
}

abstract class OffsetAnimationNode {
    public AnimatedValue offsetFraction;

    public abstract int measuredWidth();
}

abstract class MeasuredChild {
    public abstract void place(PlacementScope scope);
}

abstract class LayerModifierNode {
    public Function1 layerBlock;
}

abstract class GraphicsLayerNode {
    public Function1 layerBlock;
}

abstract class Waiter {
}

abstract class WaiterOwner {
    public abstract void removeWaiter(Waiter waiter);
}

abstract class CompletionHandle {
    public WaiterOwner owner;
}

abstract class FrameDispatcher {
    /**
     * Final and created with the dispatcher, so all synchronized blocks on one dispatcher share
     * the same monitor.
     */
    public final Object lock = new Object();
    public List frameCallbacks;
}

abstract class ChoreographerClock {
    public Choreographer choreographer;
}

abstract class HandlerDispatcher {
    public Handler handler;
}

abstract class CallbackList {
    public abstract void remove(Object callback);
}

enum HandleState {
    /**
     * Declaration order fixes the ordinals: None 0, Selection 1, Cursor 2.
     */
    None, Selection, Cursor
}

abstract class TextInputService {
    public abstract void sendCommand(TextInputCommand command);
}

enum TextInputCommand {
    ShowKeyboard, HideKeyboard
}

abstract class InputSession {
    public Object service;

    public abstract boolean isOpen();
}

abstract class TextFieldState {
    public InputSession inputSession;

    public abstract HandleState handleState();
}

abstract class SelectionManager {
    public abstract void updateSelection(Object selection);
}

interface FocusManager {
}

interface FocusOwner extends FocusManager {
    boolean moveFocus(int direction);
}

abstract class KeyEventHolder {
    public KeyEvent nativeEvent;
}

abstract class RegionBounds {
}

abstract class PointerChange {
    public long position;

    public abstract void consume();
}

abstract class HitRegion {
    public abstract boolean contains(long position, RegionBounds bounds);
}

enum LifecycleState {
    /**
     * Order matters: ordinals rise from DESTROYED 0 to RESUMED 4, so compareTo ranks states, e.g.
     * STARTED.compareTo(CREATED) is positive, meaning at least CREATED.
     */
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}

/** A lifecycle as the window composition observes it, and the key and lambda helpers. */
abstract class LifecycleSupport {
    public abstract void addObserver(Object observer);

    public abstract LifecycleState getCurrentState();

    static boolean isKey(KeyEvent event, int keyCode) {
        // Checks only the key code, so both the down and the up event of one key match.
        return event.getKeyCode() == keyCode;
    }

    static Function4 composableLambda(int key, Object block, boolean tracked) {
        // Reorders the arguments into the library's key, tracked, block order and returns the
        // instance typed as a four-argument function.
        return (Function4) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}

interface LifecycleSource {
    LifecycleSupport getLifecycle();
}

abstract class ViewTreeOwners {
    public LifecycleSource lifecycleOwner;
}

abstract class Block {
}

abstract class CompositionTarget {
    public abstract void setContent(Object content);
}

abstract class WrappedComposition {
    public boolean disposed;
    public Block content;
    public LifecycleSupport lifecycle;
    public CompositionTarget original;
}

/** The composition's content wrapped with its owner. */
final class ContentWrapper {
    final WrappedComposition composition;
    final Block block;
    final int kind;

    /**
     * Stores the composition, content block and kind as given; nothing is copied.
     */
    ContentWrapper(WrappedComposition composition, Block block, int kind) {
        this.composition = composition;
        this.block = block;
        this.kind = kind;
    }
}

abstract class FontFamily {
}

abstract class DefaultFontFamily extends FontFamily {
}

abstract class GenericFontFamily extends FontFamily {
    public String name;
}

abstract class PlatformTypefaceResolver {
    public Object factory;
}

/** Android typefaces by family name, weight and style (variant 0: default, else weighted). */
abstract class TypefaceFactory {
    public int variant;

    static Typeface createDefault(String name, FontWeight weight, int style) {
        // Turns weight and style into an Android style int through EventFlags.typefaceStyle, then
        // lets Typeface.create look up the family by name; a null name gives the default family.
        return Typeface.create(name, EventFlags.typefaceStyle(weight, style));
    }

    static Typeface createWeighted(String name, FontWeight weight, int style) {
        // Picks a base typeface (DEFAULT for a null name) and applies the numeric weight with the
        // three-argument Typeface.create from API 28; italic only when style is 1, so weight 700
        // with style 1 yields bold italic.
        return Typeface.create(name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL), weight.weight, style == 1);
    }
}

interface TypefaceResult {
}

abstract class ResultCache {
    public abstract void put(Object key, Object value);

    public abstract void remove(Object key);
}

abstract class TypefaceCache {
    public final Object lock = new Object();
    public Object results;
}

abstract class EditCommand {
}

abstract class EditProcessor {
}

final class TextValue {
    public String string;
}

abstract class CommitTextCommand extends EditCommand {
    public TextValue text;
    public int newCursorPosition;
}

abstract class SetComposingTextCommand extends EditCommand {
    public TextValue text;
    public int newCursorPosition;
}

abstract class SetComposingRegionCommand extends EditCommand {
}

abstract class DeleteSurroundingTextCommand extends EditCommand {
}

abstract class DeleteSurroundingCodePointsCommand extends EditCommand {
}

abstract class SetSelectionCommand extends EditCommand {
}

abstract class FinishComposingTextCommand extends EditCommand {
}

abstract class DeleteAllCommand extends EditCommand {
}

interface LazyRowScope extends LazyListScope {
}

interface LazyRowScopeImpl extends LazyListScope {
}

abstract class AnimationEnd {
}

abstract class DeltaAccumulator {
    public float pending;
}

/** The item type of every row item: none. */
abstract class StaticLambdas {
    /**
     * Returns null for every item, so every row item reports the same content type.
     */
    static final Function1 itemType = item -> null;
}

/** A lazy row's contentType for index i: the item type of list[i]. */
final class ItemKeyLambda implements Function1 {
    final Function1 type;
    final List list;
    final int kind;

    ItemKeyLambda(Function1 type, List list, int kind) {
        this.type = type;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // index must be a Number within the list's bounds, else the cast or list.get fails; index
        // 2 over [a, b, c] returns type(c).
        return type.invoke(list.get(((Number) index).intValue()));
    }
}
