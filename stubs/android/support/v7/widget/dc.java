// Stand-in for the support library under its shrunk names.
package android.support.v7.widget;

public class dc {
}
