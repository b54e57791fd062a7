/*
 * Navigation actions for the challenges screen: the calendar and a learn-more page.
 */
package challenges;

public interface ChallengesNavigation {
    void openCalendar();

    void openLearnMore();
}
