// Stands in for MainActivity.java while that file is staged (TEMPORARY): RadioService names it as
// its session activity. Delete this file when MainActivity.java leaves staging.txt.
package rs.radio.auto;

public class MainActivity extends android.app.Activity {
}
