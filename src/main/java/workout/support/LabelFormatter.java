/*
 * Contract mapping one string to another, formatted string.
 */
package workout.support;

public interface LabelFormatter {
    String format2(String str);
}
