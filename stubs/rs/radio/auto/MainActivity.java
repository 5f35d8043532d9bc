package rs.radio.auto;

// TEMPORARY placeholder so RadioService compiles while MainActivity.java is staged; remove when it compiles.
public class MainActivity extends android.app.Activity {
}
