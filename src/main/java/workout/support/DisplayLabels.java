/*
 * Contract for something that exposes a title and a subtitle string.
 */
package workout.support;

public interface DisplayLabels {
    public String getTitle();

    public String getSubtitle();
}
