/*
 * Gathers shared constants and helpers for the app's Compose UI and stored data. Static fields
 * hold fixed BiasAlignment values, marker instances and two mutable globals. Static methods map a
 * packed text selection through an offset mapping, build a brush style with extra alpha, and read
 * song history and play statistics as JSON from the srbradio_prefs file, turning parse errors into
 * empty results. Instances answer several interfaces with fixed results. drawLabelWithPlaceholder
 * is a composable that animates a text field label across input phases and passes the animated
 * values to a content callback.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;
import kotlin.ranges.IntRange;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CommonHelpers implements ItemSource, ContextKey, KeyIndexer, EquivalencePolicy, Cancelable, DrawDelegate, SlotReusePolicy {
   /**
    * In BiasAlignment, -1 is the start or top edge, 0 the center and 1 the end or bottom edge, so
    * this one is top-left.
    */
   public static final BiasAlignment offsetTopLeft = new BiasAlignment(-1.0F, -1.0F);
   public static final BiasAlignment offsetLeftMiddle = new BiasAlignment(-1.0F, 0.0F);
   public static final BiasAlignment offsetZero = new BiasAlignment(0.0F, 0.0F);
   public static final BiasAlignment.Horizontal scaleMinusOne = new BiasAlignment.Horizontal(-1.0F);
   public static final BiasAlignment.Horizontal scaleZero = new BiasAlignment.Horizontal(0.0F);
   public static final BiasAlignment.Vertical edgeMinusOne = new BiasAlignment.Vertical(-1.0F);
   public static final BiasAlignment.Vertical edgeZero = new BiasAlignment.Vertical(0.0F);
   public static final BiasAlignment.Vertical edgeOne = new BiasAlignment.Vertical(1.0F);
   /**
    * Plain instances with no state of their own; each one is distinct from the others by
    * reference.
    */
   public static final CommonHelpers markerB = new CommonHelpers();
   public static final CommonHelpers markerC = new CommonHelpers();
   /**
    * Compose's empty slot value; comparing rememberedValue against it tells a first composition
    * apart from a recomposition.
    */
   public static final Object emptyMarker = Composer.Companion.getEmpty();
   public static final KindToken zeroBucketF = new KindToken(0);
   public static final KindToken fourBucketG = new KindToken(4);
   public static final KindToken fiveBucketH = new KindToken(5);
   public static final SyncLock lockI = new SyncLock();
   public static final CommonHelpers sentinelJ = new CommonHelpers();
   public static final CommonHelpers sentinelK = new CommonHelpers();
   public static final CommonHelpers sentinelL = new CommonHelpers();
   public static final CommonHelpers sentinelM = new CommonHelpers();
   public static final CommonHelpers sentinelN = new CommonHelpers();
   public static final CommonHelpers sentinelO = new CommonHelpers();
   public static final CommonHelpers sentinelP = new CommonHelpers();
   public static final CommonHelpers sentinelQ = new CommonHelpers();
   public static final CommonHelpers sentinelR = new CommonHelpers();
   public static final CommonHelpers sentinelS = new CommonHelpers();
   public static final CommonHelpers sentinelT = new CommonHelpers();
   public static final CommonHelpers sentinelU = new CommonHelpers();
   public static final CommonHelpers sentinelV = new CommonHelpers();
   public static final CommonHelpers sentinelW = new CommonHelpers();
   public static final CommonHelpers sentinelX = new CommonHelpers();
   public static final CommonHelpers sentinelY = new CommonHelpers();
   public static final CommonHelpers sentinelZ = new CommonHelpers();
   public static final KindToken zeroBucketA = new KindToken(0);
   public static final KindToken fourBucketB = new KindToken(4);
   public static final IndexToken zeroIndexC = new IndexToken(0);
   public static final IndexToken oneIndexD = new IndexToken(1);
   public static final CommonHelpers sentinelE = new CommonHelpers();
   public static final CommonHelpers sentinelG = new CommonHelpers();
   public static final CommonHelpers sentinelH = new CommonHelpers();
   public static final CommonHelpers sentinelI = new CommonHelpers();
   public static final CommonHelpers sentinelJ0 = new CommonHelpers();
   /**
    * Mutable static fields, so any value set here is shared across the whole process until it is
    * replaced.
    */
   public static LogoRequest statsStore;
   public static PlayerBinding playerBinding;

   /**
    * Each end of the selection is clamped into the text and mapped to a packed range of its own,
    * then one side of each mapped range is kept and the two are repacked with
    * RangeFactory.packRange.
    */
   public static final long transformedTextRange(LayoutSnapshot $this$transformedTextRange, long selection, OffsetMapper offsetMapping) {
      EditValue annotated = $this$transformedTextRange.fieldValue;
      long range;
      // Empty text returns PackedRange.zero early; otherwise lastOffset would be -1, and coerceIn
      // with a maximum below its minimum of 0 would throw.
      if (annotated.content.length() == 0) {
         range = PackedRange.zero;
      } else {
         // For content of length 5, lastOffset is 4, so a selection end of 7 is clamped to 4
         // before mapping.
         int lastOffset = StringUtils.lastIndex(annotated.content);
         // Start and end are packed into the high and low 32 bits of the range.
         long mappedStartIndex = ((PackedRange)offsetMapping
            .map(RangesKt.coerceIn((int)(selection >> 32), 0, lastOffset))).packed;
         long mappedEndIndex = ((PackedRange)offsetMapping
            .map(RangesKt.coerceIn((int)(selection & 0xffffffffL), 0, lastOffset))).packed;
         int originStart;
         // When not reversed, the start keeps its mapped range's start and the end keeps its
         // mapped range's end; when reversed, each side is swapped. Example: a reversed selection
         // (5,2) whose start maps to (8,10) and end to (3,4) gives (10,3), so the result stays
         // reversed and spans both mapped ranges.
         if (PackedRange.isReversed(selection)) {
            originStart = (int)(mappedStartIndex & 0xffffffffL);
         } else {
            originStart = (int)(mappedStartIndex >> 32);
         }

         int originEnd;
         if (PackedRange.isReversed(selection)) {
            originEnd = (int)(mappedEndIndex >> 32);
         } else {
            originEnd = (int)(mappedEndIndex & 0xffffffffL);
         }

         range = RangeFactory.packRange(originStart, originEnd);
      }

      return range;
   }

   /**
    * Turns a brush and an alpha into a style: null gives BrushStyles.none, a solid brush a color
    * style, and a gradient a shader style that carries alpha.
    */
   public static BrushStyle brushWithAlpha(float alpha, PaintBrush brush) {
      BrushStyle result = BrushStyles.none;
      if (brush != null) {
         if (brush instanceof SolidBrush) {
            long color = ((SolidBrush)brush).color;
            // NaN or values of 1 and above leave the color's own alpha; a value below 1 multiplies
            // it, so a color at alpha 0.8 with alpha 0.5 ends at 0.4.
            if (!Float.isNaN(alpha) && alpha < 1.0F) {
               color = ColorValue.withAlpha(color, ColorValue.alpha(color) * alpha);
            }

            // A color equal to ColorValue.unspecified keeps the none result instead of a color
            // style.
            if (color != ColorValue.unspecified) {
               result = new ColorBrushStyle(color);
            }
         } else {
            // Any brush that is neither solid nor gradient throws UnmatchedBranchException.
            if (!(brush instanceof GradientBrush)) {
               throw new UnmatchedBranchException();
            }

            result = new ShaderBrushStyle((GradientBrush)brush, alpha);
         }
      }

      return result;
   }

   /**
    * Reads the song_history JSON array; each element must be an object whose t, s and ts fields
    * become the title, station and timestamp of a SongHistoryEntry, kept in array order.
    */
   public static List loadSongHistory(Context context) {
      SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
      String jsonStr = prefs.getString("song_history", null);
      ImmutableEmptyList emptyList = ImmutableEmptyList.instance;
      Object fallback = emptyList;
      // A missing key returns the shared empty list before any parsing.
      if (jsonStr == null) {
         return emptyList;
      }

      Object result;
      try {
         JSONArray arr = new JSONArray(jsonStr);
         IntRange indices = RangesKt.until(0, arr.length());
         // The list is presized to the array length.
         int capacity = CollectionSizes.collectionSizeOrDefault(indices);
         ArrayList entries = new ArrayList<>(capacity);
         result = entries;
         Iterator iterator = indices.iterator();
         while (iterator.hasNext()) {
            // getJSONObject throws when an element is not an object, which sends the whole load to
            // the catch.
            JSONObject obj = arr.getJSONObject(((IntIterator)iterator).nextInt());
            // optString gives an empty string for a missing field and optLong gives 0, so
            // incomplete entries still load.
            String title = obj.optString("t");
            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
            String station = obj.optString("s");
            Intrinsics.checkNotNullExpressionValue(station, "optString(...)");
            long timestamp = obj.optLong("ts");
            entries.add(new SongHistoryEntry(timestamp, title, station));
         }
      } catch (Throwable e) {
         // Catching Throwable wraps any error as a Result failure, which the return below swaps
         // for the fallback.
         result = CoroutineUtils.createFailure(e);
      }

      // A parse failure yields the empty list instead of a partial one.
      return (List)(!(result instanceof Result.Failure) ? result : fallback);
   }

   /**
    * Maps each top-level key of the play_stats object to jsonToDto's result for its value,
    * skipping values that are not JSON objects. Exceptions thrown by jsonToDto are not caught
    * here.
    */
   public static HashMap loadPlayStatsMap(ContextWrapper context, JsonEntryMapper jsonToDto) {
      JSONObject json = loadPlayStatsJson(context);
      HashMap map = new HashMap();
      Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
         String key = keys.next();
         JSONObject entry = json.optJSONObject(key);
         if (entry != null) {
            Intrinsics.checkNotNull(key);
            map.put(key, jsonToDto.apply(entry));
         }
      }

      return map;
   }

   /**
    * Returns the stored play_stats object, or a new empty JSONObject when the key holds invalid
    * JSON.
    */
   public static JSONObject loadPlayStatsJson(ContextWrapper context) {
      String fallback = "{}";
      Object parsed;
      try {
         // The null check sits inside the try, so a null context also ends in the empty object
         // instead of an exception.
         Intrinsics.checkNotNullParameter(context, "context");
         SharedPreferences prefs = context.getSharedPreferences("srbradio_prefs", Context.MODE_PRIVATE);
         Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
         String stored = prefs.getString("play_stats", "{}");
         String raw = stored != null ? stored : fallback;
         parsed = new JSONObject(raw);
      } catch (Throwable e) {
         parsed = CoroutineUtils.createFailure(e);
      }

      JSONObject empty = new JSONObject();
      return (JSONObject)(parsed instanceof Result.Failure ? empty : parsed);
   }

   /**
    * Builds insets from the text field padding defaults: the horizontal value in the first and
    * third slots, the top value in the second and 0 in the last.
    */
   public static InsetValues defaultRectOrigin() {
      float horizontal = FieldDefaults.horizontalPadding;
      float top = FieldDefaults.topPadding;
      return new InsetValues(horizontal, top, horizontal, 0);
   }

   @Override
   public Object getItemAt(int index) {
      // No index has an item; every lookup returns null.
      return null;
   }

   @Override
   public int indexOfKey(Object key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Every key is reported as absent with -1.
      return -1;
   }

   @Override
   public void resetSlotIds(SlotIdSet slotIds) {
      Intrinsics.checkNotNullParameter(slotIds, "slotIds");
      // No slot ids are kept for reuse; all of them are cleared.
      slotIds.clear();
   }

   /**
    * Cancelling does nothing.
    */
   @Override
   public void cancel() {
   }

   @Override
   public boolean areEquivalent(Object a, Object b) {
      // No two values count as equivalent, not even a value compared with itself, so every
      // comparison through this policy reports a difference.
      return false;
   }

   /**
    * Draws the node's content with nothing added around it.
    */
   @Override
   public void applyModifierLayout(DrawTarget target) {
      Intrinsics.checkNotNullParameter(target, "<this>");
      ((NodeDrawScope)target).drawContent();
   }

   /**
    * Composable that drives a StateTransition over InputPhase and animates five values with it:
    * label progress, placeholder opacity, prefix and suffix opacity, label text color and label
    * content color. Each run passes their current values to content, unless nothing changed and
    * the body is skipped. Composer start and end group calls must stay paired in this order, or
    * later recompositions will not line up with the slots written here.
    */
   public void drawLabelWithPlaceholder(InputPhase inputState, long activeColor, long inactiveColor, Function3 contentColor, boolean isPlaceholder, Function7 content, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(inputState, "inputState");
      Intrinsics.checkNotNullParameter(contentColor, "contentColor");
      Intrinsics.checkNotNullParameter(content, "content");
      ComposerImplementation composer = new ComposerImplementation($composer);
      composer.startRestartGroup(-995111872);
      // Each parameter owns a bit group in $dirty telling whether it changed since the last composition.
      int $dirty = $changed;
      // When the caller's bits for inputState are 0, its change is unknown, so composer.changed
      // decides: 4 for changed, 2 for the same. The later parameters repeat this under the masks
      // 112, 896, 7168, 57344 and 458752.
      if ((14 & $changed) == 0) {
         $dirty = $changed | (composer.changed(inputState) ? 4 : 2);
      }

      if ((112 & $changed) == 0) {
         $dirty |= composer.changed(activeColor) ? 32 : 16;
      }

      if ((896 & $changed) == 0) {
         $dirty |= composer.changed(inactiveColor) ? 256 : 128;
      }

      if ((7168 & $changed) == 0) {
         // Function parameters are compared by instance, so a new lambda object counts as a
         // change.
         $dirty |= composer.changedInstance(contentColor) ? 2048 : 1024;
      }

      if ((57344 & $changed) == 0) {
         $dirty |= composer.changed(isPlaceholder) ? 16384 : 8192;
      }

      if ((458752 & $changed) == 0) {
         $dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      // 74898 is 2+16+128+1024+8192+65536, the same-value bit for all six parameters, so the body
      // is skipped only when none changed and the composer allows skipping.
      if ((374491 & $dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int $dirty1 = $dirty & 14 | 48;
         composer.startReplaceableGroup(2029166765);
         composer.startReplaceableGroup(-492369756);
         // The StateTransition is built only while the slot still holds emptyMarker, on the first
         // composition; later runs reuse the same object and keep its animation state.
         Object remembered = composer.rememberedValue();
         Object empty = emptyMarker;
         if (remembered == empty) {
            remembered = new StateTransition(inputState);
            composer.updateRememberedValue(remembered);
         }

         composer.endGroup(false);
         StateTransition transition = (StateTransition)remembered;
         // Each run moves the transition's target to the current inputState.
         transition.animateTo(inputState, composer, $dirty1 & 8 | 48 | $dirty1 & 14);
         composer.startReplaceableGroup(1157296644);
         boolean invalidateCache = composer.changed(transition);
         Object disposeEffect = composer.rememberedValue();
         // The dispose effect object is rebuilt on first use or when the transition instance
         // changes, then handed to disposableEffect with the transition as its key.
         if (invalidateCache || disposeEffect == empty) {
            disposeEffect = new CaseLambda(1, transition);
            composer.updateRememberedValue(disposeEffect);
         }

         composer.endGroup(false);
         EffectHelpers.disposableEffect(transition, (FrameBlock)disposeEffect, composer);
         composer.endGroup(false);
         composer.startReplaceableGroup(-1338768149);
         ValueConverter floatConverter = ConverterDefaults.floatConverter;
         composer.startReplaceableGroup(-142660079);
         InputPhase currentPhase = (InputPhase)transition.getCurrentState();
         composer.startReplaceableGroup(240378898);
         // Starts at 0 because the prefix and suffix target switch below only ever assigns 1;
         // ordinal 1 with isPlaceholder true leaves it at 0.
         float prefixSuffixTarget = 0.0F;
         float labelProgressStart;
         // Label progress is 1 for ordinals 0 and 2 and 0 for ordinal 1; the same mapping is
         // applied to the current phase here and to the target phase below to get the animation's
         // start and end.
         switch (currentPhase.ordinal()) {
            case 0:
               labelProgressStart = 1.0F;
               break;
            case 1:
               labelProgressStart = 0.0F;
               break;
            case 2:
               labelProgressStart = 1.0F;
               break;
            default:
               throw new UnmatchedBranchException();
         }

         composer.endGroup(false);
         Float fromValue = labelProgressStart;
         State targetState = transition.targetStateHolder;
         InputPhase targetPhase = (InputPhase)targetState.getValue();
         composer.startReplaceableGroup(240378898);
         float labelProgressEnd;
         switch (targetPhase.ordinal()) {
            case 0:
               labelProgressEnd = 1.0F;
               break;
            case 1:
               labelProgressEnd = 0.0F;
               break;
            case 2:
               labelProgressEnd = 1.0F;
               break;
            default:
               throw new UnmatchedBranchException();
         }

         composer.endGroup(false);
         Float toValue = labelProgressEnd;
         State segmentState = transition.segmentHolder;
         Transition.Segment segment = (Transition.Segment)segmentState.getValue();
         Integer.valueOf(0).intValue();
         Intrinsics.checkNotNullParameter(segment, "$this$animateFloat");
         composer.startReplaceableGroup(-4765522);
         // Label progress, prefix and suffix opacity and both colors use the same tween(150, null,
         // 6) spec, while placeholder opacity takes its spec from PlaceholderSpecLambda for the
         // current segment.
         TweenSpec labelProgressSpec = StateFactory.tween(150, null, 6);
         composer.endGroup(false);
         AnimatedValue labelProgress$delegate = StateFactory.createTransitionAnimation(transition, fromValue, toValue, labelProgressSpec, floatConverter, "LabelProgress", composer);
         composer.endGroup(false);
         composer.endGroup(false);
         PlaceholderSpecLambda placeholderSpec = PlaceholderSpecLambda.instance;
         composer.startReplaceableGroup(-1338768149);
         composer.startReplaceableGroup(-142660079);
         InputPhase placeholderPhase = (InputPhase)transition.getCurrentState();
         composer.startReplaceableGroup(2067512179);
         float placeholderStart;
         // Placeholder opacity is 1 for ordinal 0 and 0 for ordinal 2; for ordinal 1 it is 0 when
         // isPlaceholder is true and 1 otherwise.
         switch (placeholderPhase.ordinal()) {
            case 0:
               placeholderStart = 1.0F;
               break;
            case 1:
               if (!isPlaceholder) {
                  placeholderStart = 1.0F;
               } else {
                  placeholderStart = 0.0F;
               }
               break;
            case 2:
               placeholderStart = 0.0F;
               break;
            default:
               throw new UnmatchedBranchException();
         }

         composer.endGroup(false);
         Float placeholderFrom = placeholderStart;
         InputPhase placeholderTargetPhase = (InputPhase)targetState.getValue();
         composer.startReplaceableGroup(2067512179);
         float placeholderEnd;
         switch (placeholderTargetPhase.ordinal()) {
            case 0:
               placeholderEnd = 1.0F;
               break;
            case 1:
               if (!isPlaceholder) {
                  placeholderEnd = 1.0F;
               } else {
                  placeholderEnd = 0.0F;
               }
               break;
            case 2:
               placeholderEnd = 0.0F;
               break;
            default:
               throw new UnmatchedBranchException();
         }

         composer.endGroup(false);
         Float placeholderTo = placeholderEnd;
         AnimatedValue placeholderOpacity$delegate = StateFactory.createTransitionAnimation(
            transition, placeholderFrom, placeholderTo, (FiniteAnimationSpec)placeholderSpec.invoke((Transition.Segment)segmentState.getValue(), composer, 0), floatConverter, "PlaceholderOpacity", composer
         );
         composer.endGroup(false);
         composer.endGroup(false);
         composer.startReplaceableGroup(-1338768149);
         composer.startReplaceableGroup(-142660079);
         InputPhase prefixPhase = (InputPhase)transition.getCurrentState();
         composer.startReplaceableGroup(5829913);
         float prefixSuffixStart;
         // Prefix and suffix opacity is 1 for ordinals 0 and 2; for ordinal 1 it is 0 when
         // isPlaceholder is true, else 1. Example: moving from ordinal 0 to ordinal 1 with
         // isPlaceholder true animates from 1 to 0.
         switch (prefixPhase.ordinal()) {
            case 0:
               prefixSuffixStart = 1.0F;
               break;
            case 1:
               if (isPlaceholder) {
                  prefixSuffixStart = 0.0F;
               } else {
                  prefixSuffixStart = 1.0F;
               }
               break;
            case 2:
               prefixSuffixStart = 1.0F;
               break;
            default:
               throw new UnmatchedBranchException();
         }

         composer.endGroup(false);
         Float prefixSuffixFrom = prefixSuffixStart;
         InputPhase prefixTargetPhase = (InputPhase)targetState.getValue();
         composer.startReplaceableGroup(5829913);
         switch (prefixTargetPhase.ordinal()) {
            case 0:
               prefixSuffixTarget = 1.0F;
               break;
            case 1:
               if (!isPlaceholder) {
                  prefixSuffixTarget = 1.0F;
               }
               break;
            case 2:
               prefixSuffixTarget = 1.0F;
               break;
            default:
               throw new UnmatchedBranchException();
         }

         composer.endGroup(false);
         Float prefixSuffixTo = prefixSuffixTarget;
         Transition.Segment prefixSegment = (Transition.Segment)segmentState.getValue();
         Integer.valueOf(0).intValue();
         Intrinsics.checkNotNullParameter(prefixSegment, "$this$animateFloat");
         composer.startReplaceableGroup(1189967029);
         TweenSpec prefixSuffixSpec = StateFactory.tween(150, null, 6);
         composer.endGroup(false);
         AnimatedValue prefixSuffixOpacity$delegate = StateFactory.createTransitionAnimation(
            transition, prefixSuffixFrom, prefixSuffixTo, prefixSuffixSpec, floatConverter, "PrefixSuffixOpacity", composer
         );
         composer.endGroup(false);
         composer.endGroup(false);
         composer.startReplaceableGroup(-1939694975);
         InputPhase colorTargetPhase = (InputPhase)targetState.getValue();
         composer.startReplaceableGroup(-1468066062);
         int[] phaseMapping = InputPhaseMappings.$EnumSwitchMapping$0;
         long targetLabelColor;
         // Phases whose mapping entry is 1 take activeColor; every other phase takes
         // inactiveColor.
         switch (phaseMapping[colorTargetPhase.ordinal()]) {
            case 1:
               targetLabelColor = activeColor;
               break;
            default:
               targetLabelColor = inactiveColor;
               break;
         }

         composer.endGroup(false);
         // The color converter depends on the target label color's color space, so it is
         // remembered and rebuilt only on first composition or when that space changes.
         ColorSpace labelColorSpace = ColorValue.colorSpace(targetLabelColor);
         composer.startReplaceableGroup(1157296644);
         boolean labelSpaceChanged = composer.changed(labelColorSpace);
         Object labelConverter = composer.rememberedValue();
         ColorToVector colorToVector = ColorToVector.instance;
         if (labelSpaceChanged || labelConverter == empty) {
            Intrinsics.checkNotNullParameter(labelColorSpace, "colorSpace");
            CaseLambda fromVector = new CaseLambda(0, labelColorSpace);
            labelConverter = new ValueConverter(colorToVector, fromVector);
            composer.updateRememberedValue(labelConverter);
         }

         composer.endGroup(false);
         ValueConverter labelColorConverter = (ValueConverter)labelConverter;
         composer.startReplaceableGroup(-142660079);
         InputPhase colorPhase = (InputPhase)transition.getCurrentState();
         composer.startReplaceableGroup(-1468066062);
         long startLabelColor;
         switch (phaseMapping[colorPhase.ordinal()]) {
            case 1:
               startLabelColor = activeColor;
               break;
            default:
               startLabelColor = inactiveColor;
               break;
         }

         composer.endGroup(false);
         ColorValue labelColorFrom = new ColorValue(startLabelColor);
         InputPhase colorEndPhase = (InputPhase)targetState.getValue();
         composer.startReplaceableGroup(-1468066062);
         long endLabelColor;
         switch (phaseMapping[colorEndPhase.ordinal()]) {
            case 1:
               endLabelColor = activeColor;
               break;
            default:
               endLabelColor = inactiveColor;
               break;
         }

         composer.endGroup(false);
         ColorValue labelColorTo = new ColorValue(endLabelColor);
         Transition.Segment colorSegment = (Transition.Segment)segmentState.getValue();
         Integer.valueOf(0).intValue();
         Intrinsics.checkNotNullParameter(colorSegment, "$this$animateColor");
         composer.startReplaceableGroup(2041936647);
         TweenSpec labelTextColorSpec = StateFactory.tween(150, null, 6);
         composer.endGroup(false);
         AnimatedValue labelTextStyleColor$delegate = StateFactory.createTransitionAnimation(transition, labelColorFrom, labelColorTo, labelTextColorSpec, labelColorConverter, "LabelTextStyleColor", composer);
         composer.endGroup(false);
         composer.endGroup(false);
         int $dirty2 = $dirty & 7168 | 384;
         composer.startReplaceableGroup(-1939694975);
         // The content color for the target phase is computed only to learn its color space, which
         // keys the second remembered converter.
         ColorSpace contentColorSpace = ColorValue.colorSpace(((ColorValue)contentColor.invoke(targetState.getValue(), $composer, $dirty2 >> 6 & 112)).value);
         composer.startReplaceableGroup(1157296644);
         boolean contentSpaceChanged = composer.changed(contentColorSpace);
         Object contentConverter = composer.rememberedValue();
         if (contentSpaceChanged || contentConverter == empty) {
            Intrinsics.checkNotNullParameter(contentColorSpace, "colorSpace");
            CaseLambda fromVector = new CaseLambda(0, contentColorSpace);
            contentConverter = new ValueConverter(colorToVector, fromVector);
            composer.updateRememberedValue(contentConverter);
         }

         composer.endGroup(false);
         ValueConverter contentColorConverter = (ValueConverter)contentConverter;
         int shifted = $dirty2 << 3;
         int $dirty3 = $dirty2 & 14 | 64 | shifted & 896 | shifted & 7168 | shifted & 57344;
         composer.startReplaceableGroup(-142660079);
         Object currentState = transition.getCurrentState();
         int colorChanged = $dirty3 >> 9 & 112;
         // contentColor is called for the current phase and for the target phase to get the start
         // and end colors of the content color animation.
         Object contentColorFrom = contentColor.invoke(currentState, $composer, colorChanged);
         Object contentColorTo = contentColor.invoke(targetState.getValue(), $composer, colorChanged);
         Transition.Segment contentSegment = (Transition.Segment)segmentState.getValue();
         Integer.valueOf($dirty3 >> 3 & 112).intValue();
         Intrinsics.checkNotNullParameter(contentSegment, "$this$animateColor");
         composer.startReplaceableGroup(766065458);
         TweenSpec labelContentColorSpec = StateFactory.tween(150, null, 6);
         composer.endGroup(false);
         AnimatedValue labelContentColor$delegate = StateFactory.createTransitionAnimation(transition, contentColorFrom, contentColorTo, labelContentColorSpec, contentColorConverter, "LabelContentColor", composer);
         composer.endGroup(false);
         composer.endGroup(false);
         // The current value of each animation is read and passed to content in this order: label
         // progress, label color, content color, placeholder opacity, then prefix and suffix
         // opacity; $dirty & 458752 forwards content's own change bits.
         Float labelProgress = ((Number)labelProgress$delegate.valueState.getValue()).floatValue();
         long labelColor = ((ColorValue)labelTextStyleColor$delegate.valueState.getValue()).value;
         ColorValue labelColorValue = new ColorValue(labelColor);
         long labelContentColor = ((ColorValue)labelContentColor$delegate.valueState.getValue()).value;
         content.invoke(labelProgress, labelColorValue, new ColorValue(labelContentColor), ((Number)placeholderOpacity$delegate.valueState.getValue()).floatValue(),
            ((Number)prefixSuffixOpacity$delegate.valueState.getValue()).floatValue(), $composer, $dirty & 458752);
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      // When the composer returns a restart scope, LabelRestarter captures every argument and the
      // original $changed, so this function can be called again on its own during recomposition.
      if (restartScope != null) {
         restartScope.updateScope(new LabelRestarter(this, inputState, activeColor, inactiveColor, contentColor, isPlaceholder, content, $changed));
      }
   }
}
