/*
 * One Function1 object serves many unrelated callbacks. The kind fixed at construction picks the
 * behaviour, and receiver and argument hold the two captured values whose types that kind expects.
 * invoke casts its single input for the chosen kind and either handles it inline or forwards it to
 * a helper grouped by callback shape: disposable effects, content drawing, layout placement,
 * completion cleanup and key handling. Each helper switches on kind again, so a helper gives the
 * intended result only when invoke routes a matching kind to it. A kind paired with values of the
 * wrong types fails with a ClassCastException at its first cast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rs.radio.auto.MainActivity;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeCallbackLambda extends Lambda implements Function1 {
    /**
     * Selects the behaviour in invoke and in every helper, and it never changes after
     * construction.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind, for example a ScrollingLogic for kind 5 or
     * a MainActivity for kind 25.
     */
    public final Object receiver;
    /**
     * Second captured value, for example a PlayerQueue for kind 11 or a TypefaceRequest for kinds
     * 19 and 20.
     */
    public final Object argument;

    public ComposeCallbackLambda(Object receiver, int kind, Object argument) {
        // Arity 1 matches the single parameter that invoke takes.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Serves kinds 8, 11 and 15, and kind 22 through the default branch. Each branch rejects a
     * null scope, does its setup and returns the DisposeResult that the effect keeps until
     * disposal.
     */
    public final DisposeResult onDisposableEffect(DisposableScope scope) {
        Object arg = this.argument;
        Object target = this.receiver;
        switch (this.kind) {
            case 8:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                ObserverHolder holder = (ObserverHolder) target;
                // The observer is added here; the dispose action removes it again.
                holder.observers.add(arg);
                return new DisposeAction(holder, 2, arg);
            case 11:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // No setup happens for kind 11; the returned action only captures the state and
                // the queue.
                return new DisposeAction((MutableValue) target, 3, (PlayerQueue) arg);
            // Kind 15 registers the callbacks on the application context rather than the given
            // context, and the returned action keeps both the context and the callbacks.
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                ((Context) target).getApplicationContext().registerComponentCallbacks((ConfigurationCallbacks) arg);
                return new DisposeAction((Context) target, 4, (ConfigurationCallbacks) arg);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // Kind 22 applies the new position provider and repositions the popup at once;
                // there is nothing to undo, so a no-op result is returned.
                PopupLayout popup = (PopupLayout) target;
                popup.setPositionProvider((PositionProvider) arg);
                popup.updatePosition();
                return new NoOpDisposeResult();
        }
    }

    /**
     * Serves kinds 0 and 1, and both draw the layout's own content first so that anything drawn
     * afterwards lies over it.
     */
    public final void onDrawWithContent(DrawContentScope drawScope) {
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                ((LayoutNodeDrawScope) drawScope).drawContent();
                SupportHelpers.unreachable(target);
                throw null;
            default:
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                ((LayoutNodeDrawScope) drawScope).drawContent();
                // Kind 1 then paints the outline path held in receiver over the content, using the
                // brush held in argument.
                DrawScopeHelpers.drawPath(drawScope, (OutlinePath) target, (PaintBrush) this.argument, 0.0f, null, 60);
                return;
        }
    }

    /**
     * Places children for kinds 3, 7 and 13, and kind 14 through the default branch.
     */
    public final void onLayout(PlacementScope scope) {
        Object arg = this.argument;
        Object target = this.receiver;
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                PlaceableItem placeable = (PlaceableItem) target;
                OffsetAnimationNode node = (OffsetAnimationNode) arg;
                // x is the negated animated fraction times the measured width, rounded; for
                // example, a fraction of 0.25 with a width of 400 gives x = -100, so the child
                // shifts left as the fraction grows.
                PlacementScope.placeWithLayer(scope, placeable, CoroutineUtils.roundToInt(-((Number) node.offsetFraction.currentValue()).floatValue() * node.measuredWidth()), 0, null, 12);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(scope, "$this$invoke");
                List list = (List) target;
                MeasuredChild last = (MeasuredChild) arg;
                int size = list.size();
                // Every child except last is placed in list order and last is placed after all of
                // them; when last is null, every child differs from it, so each child is placed
                // once in list order.
                for (int i = 0; i < size; i++) {
                    MeasuredChild child = (MeasuredChild) list.get(i);
                    if (child != last) {
                        child.place(scope);
                    }
                }
                // Needed because last may be absent; a last that is not in the list is still
                // placed.
                if (last != null) {
                    last.place(scope);
                    return;
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                // Places at the origin and attaches the layer block of the LayerModifierNode to
                // the placement.
                PlacementScope.placeWithLayer(scope, (PlaceableItem) target, 0, 0, ((LayerModifierNode) arg).layerBlock, 4);
                return;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                // Kind 14 does the same as kind 13 but reads the layer block from a
                // GraphicsLayerNode.
                PlacementScope.placeWithLayer(scope, (PlaceableItem) target, 0, 0, ((GraphicsLayerNode) arg).layerBlock, 4);
                return;
        }
    }

    /**
     * Completion cleanup for kinds 4, 16, 17 and 23, and kind 24 through the default branch. Each
     * branch removes the registration held in argument from its owner, and th is never read, so
     * the same cleanup runs whatever the completion cause.
     */
    public final void onCompletion(Throwable th) {
        switch (this.kind) {
            case 4:
                ((CompletionHandle) this.receiver).owner.removeWaiter((Waiter) this.argument);
                return;
            case 16: {
                FrameDispatcher dispatcher = (FrameDispatcher) this.receiver;
                Choreographer.FrameCallback callback = (Choreographer.FrameCallback) this.argument;
                // Removing under dispatcher.lock keeps this change from interleaving with any
                // other code that synchronizes on the same lock.
                synchronized (dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback);
                }
                return;
            }
            case 17:
                ((ChoreographerClock) this.receiver).choreographer.removeFrameCallback((Choreographer.FrameCallback) this.argument);
                return;
            case 23:
                ((HandlerDispatcher) this.receiver).handler.removeCallbacks((Runnable) this.argument);
                return;
            default:
                ((CallbackList) this.receiver).remove(this.argument);
                return;
        }
    }

    /**
     * Handles kind 9, and kind 10 through the default branch; TRUE reports the key as consumed and
     * FALSE leaves it unconsumed.
     */
    public final Boolean onKeyEvent(KeyEvent keyEvent) {
        Object arg = this.argument;
        Object target = this.receiver;
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                // Consumes the key only when a selection is active, the key is Back and the event
                // is a key up (type 1); the selection is then cleared.
                if (((TextFieldState) target).handleState() == HandleState.Selection && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyTypes.matches(KeyEvent_androidKt.getType(keyEvent), 1)) {
                    ((SelectionManager) arg).updateSelection(null);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
                InputDevice device = keyEvent.getDevice();
                // Only key downs (type 2) from a non-virtual device with a D-pad source are
                // handled; anything else returns false.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual() && KeyTypes.matches(KeyEvent_androidKt.getType(keyEvent), 2)) {
                    // Each arrow key passes its own direction code to moveFocus and returns that
                    // call's result as the consumed flag.
                    FocusManager focusManager = (FocusManager) target;
                    if (LifecycleSupport.isKey(keyEvent, KeyEvent.KEYCODE_DPAD_UP)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(5));
                    }
                    if (LifecycleSupport.isKey(keyEvent, KeyEvent.KEYCODE_DPAD_DOWN)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(6));
                    }
                    if (LifecycleSupport.isKey(keyEvent, KeyEvent.KEYCODE_DPAD_LEFT)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(3));
                    }
                    if (LifecycleSupport.isKey(keyEvent, KeyEvent.KEYCODE_DPAD_RIGHT)) {
                        return Boolean.valueOf(((FocusOwner) focusManager).moveFocus(4));
                    }
                    // DPAD_CENTER is always consumed here, and the keyboard is shown only when an
                    // input session is open.
                    if (LifecycleSupport.isKey(keyEvent, KeyEvent.KEYCODE_DPAD_CENTER)) {
                        InputSession session = ((TextFieldState) arg).inputSession;
                        if (session != null && session.isOpen()) {
                            ((TextInputService) session.service).sendCommand(TextInputCommand.ShowKeyboard);
                        }
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }

    /**
     * Routes on kind. Shared callback shapes go to the helpers above and the rest are handled
     * inline; the effect, key, scroll, typeface and edit-command kinds return a value, and the
     * others return Unit.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object arg = this.argument;
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                onDrawWithContent((DrawContentScope) input);
                return unit;
            case 1:
                onDrawWithContent((DrawContentScope) input);
                return unit;
            case 3:
                onLayout((PlacementScope) input);
                return unit;
            case 4:
                onCompletion((Throwable) input);
                return unit;
            case 5:
                // The input offset arrives packed into one long, and performScroll and the
                // negation both work on that packed form.
                long packed = ((PointOffset) input).packedValue;
                ScrollingLogic source = (ScrollingLogic) target;
                // When reversed, the delta is negated before performScroll and the result negated again,
                // so callers always see values in unreversed direction.
                long scrolled = source.performScroll((DeltaScope) arg, source.reversed ? PointOffset.times(-1.0f, packed) : packed, 2);
                if (source.reversed) {
                    scrolled = PointOffset.times(-1.0f, scrolled);
                }
                return new PointOffset(scrolled);
            // The numeric input is read but does not affect the result; only the pending amount is
            // passed on.
            case 6:
                ((Number) input).longValue();
                DeltaAccumulator accumulator = (DeltaAccumulator) target;
                // Pending is reset before the callback runs, so the same amount is never delivered
                // twice, and anything the callback adds stays pending for the next call.
                float pending = accumulator.pending;
                accumulator.pending = 0.0f;
                ((Function1) arg).invoke(Float.valueOf(pending));
                return unit;
            case 7:
                onLayout((PlacementScope) input);
                return unit;
            case 8:
                return onDisposableEffect((DisposableScope) input);
            case 9:
                return onKeyEvent(((KeyEventHolder) input).nativeEvent);
            case 10:
                return onKeyEvent(((KeyEventHolder) input).nativeEvent);
            case 11:
                return onDisposableEffect((DisposableScope) input);
            case 12:
                Intrinsics.checkNotNullParameter((PointerChange) input, "it");
                // The pointer change is consumed only when its position falls inside the region
                // for the bounds held in argument; otherwise it is left untouched.
                if (((HitRegion) target).contains(((PointerChange) input).position, (RegionBounds) arg)) {
                    ((PointerChange) input).consume();
                }
                return unit;
            case 13:
                onLayout((PlacementScope) input);
                return unit;
            case 14:
                onLayout((PlacementScope) input);
                return unit;
            case 15:
                return onDisposableEffect((DisposableScope) input);
            case 16:
                onCompletion((Throwable) input);
                return unit;
            case 17:
                onCompletion((Throwable) input);
                return unit;
            case 18:
                ViewTreeOwners owners = (ViewTreeOwners) input;
                Intrinsics.checkNotNullParameter(owners, "it");
                WrappedComposition composition = (WrappedComposition) target;
                // A disposed composition ignores new owners entirely.
                if (!composition.disposed) {
                    LifecycleSupport lifecycle = owners.lifecycleOwner.getLifecycle();
                    Block block = (Block) arg;
                    composition.content = block;
                    // On the first call the lifecycle is remembered and observed, and the content
                    // is stored but not applied here. Later calls push the new content to the
                    // wrapped composition only once the lifecycle has reached CREATED or a later
                    // state.
                    if (composition.lifecycle == null) {
                        composition.lifecycle = lifecycle;
                        lifecycle.addObserver(composition);
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        composition.original.setContent(LifecycleSupport.composableLambda(-2000640158, new ContentWrapper(composition, block, 1), true));
                    }
                }
                return unit;
            case 19: {
                Intrinsics.checkNotNullParameter((Function1) input, "onAsyncCompletion");
                // Resolves a typeface synchronously, and the completion callback in input is only
                // null-checked. Null or default families use the factory's base typeface, and
                // generic families use their name. Any other family leaves typeface null, which
                // ends in the IllegalStateException below.
                PlatformTypefaceResolver typefaceResolver = ((FontFamilyResolver) target).typefaceResolver;
                TypefaceRequest request = (TypefaceRequest) arg;
                int style = request.style;
                FontWeight weight = request.weight;
                FontFamily family = request.family;
                Object typeface = null;
                resolve: {
                    if (family == null || family instanceof DefaultFontFamily) {
                        // Factory variant 0 takes the plain creation path, and any other variant
                        // takes the weighted path.
                        switch (((TypefaceFactory) typefaceResolver.factory).variant) {
                            case 0:
                                typeface = TypefaceFactory.createDefault(null, weight, style);
                                break;
                            default:
                                typeface = TypefaceFactory.createWeighted(null, weight, style);
                                break;
                        }
                    } else {
                        if (!(family instanceof GenericFontFamily)) {
                            break resolve;
                        }
                        GenericFontFamily generic = (GenericFontFamily) family;
                        switch (((TypefaceFactory) typefaceResolver.factory).variant) {
                            case 0:
                                typeface = TypefaceFactory.createDefault(generic.name, weight, style);
                                break;
                            default: {
                                String name = generic.name;
                                // Weight bucket selects a suffixed variant of the family name.
                                int bucket = weight.weight / 100;
                                String candidate;
                                // Buckets 0 to 1 map to thin, 2 to 3 to light, 5 to medium and 8
                                // to 10 to black; bucket 4, 6, 7 or any other value keeps the
                                // plain name. For example, weight 300 gives bucket 3 and the name
                                // with "-light".
                                if (bucket >= 0 && bucket < 2) {
                                    candidate = name.concat("-thin");
                                } else if (2 <= bucket && bucket < 4) {
                                    candidate = name.concat("-light");
                                } else if (bucket != 4) {
                                    if (bucket == 5) {
                                        candidate = name.concat("-medium");
                                    } else if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                        candidate = name.concat("-black");
                                    } else {
                                        candidate = name;
                                    }
                                } else {
                                    candidate = name;
                                }
                                // A suffixed candidate is kept only if it differs from both the
                                // platform default for this weight and style and the factory's
                                // typeface with no family; otherwise the plain family name is
                                // used.
                                if (candidate.length() != 0) {
                                    Typeface weighted = TypefaceFactory.createWeighted(candidate, weight, style);
                                    if (!Intrinsics.areEqual(weighted, Typeface.create(Typeface.DEFAULT, EventFlags.typefaceStyle(weight, style)))
                                            && !Intrinsics.areEqual(weighted, TypefaceFactory.createWeighted(null, weight, style))) {
                                        typeface = weighted;
                                    }
                                }
                                if (typeface == null) {
                                    typeface = TypefaceFactory.createWeighted(name, weight, style);
                                }
                                break;
                            }
                        }
                    }
                    // Both family paths wrap their typeface as cacheable, and the labelled break
                    // skips this wrap for unsupported families.
                    typeface = new TypefaceResultImpl(typeface, true);
                }
                if (typeface == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return typeface;
            }
            case 20:
                // Under cache.lock, cacheable results are stored under their request, and
                // non-cacheable ones remove any entry already stored for that request.
                TypefaceResult finalResult = (TypefaceResult) input;
                Intrinsics.checkNotNullParameter(finalResult, "finalResult");
                TypefaceCache cache = (TypefaceCache) target;
                synchronized (cache.lock) {
                    if (((TypefaceResultImpl) finalResult).cacheable) {
                        ((ResultCache) cache.results).put((TypefaceRequest) arg, finalResult);
                    } else {
                        ((ResultCache) cache.results).remove((TypefaceRequest) arg);
                    }
                }
                return unit;
            case 21:
                EditCommand command = (EditCommand) input;
                Intrinsics.checkNotNullParameter(command, "it");
                // The command that is identical to target gets a " > " marker and every other
                // command gets three spaces, so printed lines stay aligned.
                String marker = ((EditCommand) target) == command ? " > " : "   ";
                StringBuilder line = new StringBuilder().append(marker);
                ((EditProcessor) arg).getClass();
                String description = "{anonymous EditCommand}";
                // Commit and composing commands report their text length and cursor position
                // instead of the text itself, and the other known commands use their own toString.
                if (command instanceof CommitTextCommand) {
                    StringBuilder commitText = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commit = (CommitTextCommand) command;
                    commitText.append(commit.text.string.length());
                    commitText.append(", newCursorPosition=");
                    description = SupportHelpers.appendWithSuffix(commitText, commit.newCursorPosition, ')');
                } else if (command instanceof SetComposingTextCommand) {
                    StringBuilder composingText = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    composingText.append(composing.text.string.length());
                    composingText.append(", newCursorPosition=");
                    description = SupportHelpers.appendWithSuffix(composingText, composing.newCursorPosition, ')');
                } else if (command instanceof SetComposingRegionCommand) {
                    description = ((SetComposingRegionCommand) command).toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = ((DeleteSurroundingTextCommand) command).toString();
                } else if (command instanceof DeleteSurroundingCodePointsCommand) {
                    description = ((DeleteSurroundingCodePointsCommand) command).toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = ((SetSelectionCommand) command).toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = ((FinishComposingTextCommand) command).toString();
                } else if (command instanceof DeleteAllCommand) {
                    description = ((DeleteAllCommand) command).toString();
                } else {
                    // Unknown types are shown by their simple class name, or by "{anonymous
                    // EditCommand}" when there is none, after an "Unknown EditCommand: " prefix.
                    String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    if (simpleName != null) {
                        description = simpleName;
                    }
                    description = "Unknown EditCommand: ".concat(description);
                }
                line.append(description);
                return line.toString();
            case 22:
                return onDisposableEffect((DisposableScope) input);
            case 23:
                onCompletion((Throwable) input);
                return unit;
            case 24:
                onCompletion((Throwable) input);
                return unit;
            case 25:
                // Applies a chosen colour in three places: the local int state, the shared theme
                // accent, and the activity's private preferences under accent_color, where apply()
                // writes asynchronously.
                int intValue = ((Number) input).intValue();
                MutableIntState intState = (MutableIntState) arg;
                intState.setIntValue(intValue);
                ThemeState.accentColor.setValue(new ColorValue(ColorKt.Color(intValue)));
                Context context = (MainActivity) target;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putInt("accent_color", intValue).apply();
                return unit;
            case 26:
                LazyRowScope scope = (LazyRowScope) input;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                // Builds a lazy row from seven fixed genre labels; items are keyed through
                // ItemKeyLambda, and the content of each item shares the two captured states.
                List genres = CollectionUtils.listOf(new String[]{"Pop", "Rock", "Folk", "Zabavna", "Narodna", "Vesti", "Hip-hop"});
                MutableValue firstState = (MutableValue) target;
                MutableValue secondState = (MutableValue) arg;
                ((LazyRowScopeImpl) scope).items(genres.size(), null, new ItemKeyLambda(StaticLambdas.itemType, genres, 1), LifecycleSupport.composableLambda(-632812321, new StationListContent(genres, firstState, secondState, 0), true));
                return unit;
            default:
                // Any other kind advances the counter on each animation end while the counter is
                // at most the list's last index, so it stops one past the end; for example, with
                // three items it goes 0, 1, 2, 3 and stays at 3.
                Intrinsics.checkNotNullParameter((AnimationEnd) input, "it");
                MutableValue counter = (MutableValue) arg;
                if (((Number) counter.getValue()).intValue() <= CollectionUtils.lastIndex((List) target)) {
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                }
                return unit;
        }
    }
}
