package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Reorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The holders the root screen's lowered code calls: its colours, shapes, arrangements and the
// material pieces whose real JVM names are mangled (Dp, Color), with plain values.

object AppColors {
    /**
     * Color's packed bits as a Long, read on every call; Color(value.toULong()) gives the colour
     * back.
     */
    @JvmStatic fun accent(): Long = ThemeState.accentColor.value.value
    /**
     * Dark top-to-bottom gradient, built anew on each call.
     */
    @JvmStatic fun backgroundBrush(): Brush = Brush.verticalGradient(listOf(Color(0xFF161A22), Color(0xFF0D0F14)))
}

object ThemeColors {
    /**
     * Read on each call, unlike ColorPalette.defaultTextColor, which is read once.
     */
    @JvmStatic fun primaryText(): Long = PrimaryText.value.toLong()
}

object ColorPalette {
    @JvmField val defaultTextColor: Long = PrimaryText.value.toLong()
}

/** PaddingValues(start, top, end, bottom) in dp. */
class Padding(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object MoreIcons {
    @JvmStatic fun doneIcon(): ImageVector = Icons.Filled.Done
    @JvmStatic fun radioIcon(): ImageVector = Icons.Filled.Radio
    @JvmStatic fun reorderIcon(): ImageVector = Icons.Filled.Reorder
}

object ButtonStyles {
    /**
     * toULong keeps the bits, so the Long must be a Color's packed value, not an ARGB int.
     */
    @JvmStatic @Composable fun colors(container: Long) = ButtonDefaults.buttonColors(backgroundColor = Color(container.toULong()), contentColor = Color.White)
}

object ProgressIndicators {
    @JvmStatic @Composable fun circular(color: Long) = CircularProgressIndicator(color = Color(color.toULong()))

    /** The lowered CircularProgressIndicator(color) call of the featured card's loading box. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun circularProgress(strokeWidth: Float, a: Int, b: Int, defaults: Int, color: Long, track: Long, composer: androidx.compose.runtime.Composer, unused: Any?) =
        (@Composable { CircularProgressIndicator(color = Color(color.toULong())) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

object TextFieldStyles {
    /**
     * unfocusedTextColor and unfocusedBackground are ignored; focusedBackground is the background
     * in both states.
     */
    @JvmStatic @Composable
    fun colors(textColor: Long, unfocusedTextColor: Long, focusedBackground: Long, unfocusedBackground: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long): TextFieldColors =
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = Color(textColor.toULong()),
            backgroundColor = Color(focusedBackground.toULong()),
            cursorColor = Color(cursor.toULong()),
            focusedBorderColor = Color(focusedBorder.toULong()),
            unfocusedBorderColor = Color(unfocusedBorder.toULong()),
        )
}

/** material3's OutlinedTextField parameters over material's OutlinedTextField. */
object TextFields {
    /**
     * prefix, suffix and supportingText are accepted but not shown. singleLine forces maxLines to
     * 1, and a null textStyle gives the default in PrimaryText.
     */
    @JvmStatic @Composable
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle? = null,
        label: (@Composable () -> Any?)? = null,
        placeholder: (@Composable () -> Any?)? = null,
        leadingIcon: (@Composable () -> Any?)? = null,
        trailingIcon: (@Composable () -> Any?)? = null,
        prefix: (@Composable () -> Any?)? = null,
        suffix: (@Composable () -> Any?)? = null,
        supportingText: (@Composable () -> Any?)? = null,
        isError: Boolean = false,
        visualTransformation: VisualTransformation? = null,
        keyboardOptions: KeyboardOptions? = null,
        keyboardActions: KeyboardActions? = null,
        singleLine: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape? = null,
        colors: TextFieldColors? = null,
    ) {
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, enabled, readOnly, textStyle ?: TextStyle.Default.copy(color = PrimaryText), label?.let { { it() } }, placeholder?.let { { it() } },
            leadingIcon?.let { { it() } }, trailingIcon?.let { { it() } }, isError, visualTransformation ?: VisualTransformation.None, keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions ?: KeyboardActions.Default, singleLine, if (singleLine) 1 else maxLines, minLines, interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() },
            shape ?: RoundedCornerShape(4.dp), colors ?: TextFieldDefaults.outlinedTextFieldColors(),
        )
    }

}

object Buttons {
    /** material3's Button parameters over material's Button. */
    @JvmStatic @Composable
    fun button(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        shape: Shape? = null,
        colors: androidx.compose.material.ButtonColors? = null,
        elevation: Any? = null,
        border: BorderStroke? = null,
        contentPadding: PaddingValues? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
    ) {
        // elevation is accepted but null is passed, so the button has no elevation; the default
        // shape is 20dp rounded corners.
        Button(
            onClick, modifier ?: Modifier, enabled, interactionSource, null, shape ?: RoundedCornerShape(20.dp), border,
            colors ?: ButtonDefaults.buttonColors(), contentPadding ?: ButtonDefaults.ContentPadding, content,
        )
    }
}
