/*
 * Combines several Rule objects into one by running each on the same PrileTec. The combined result
 * is Valid only if all of them return Valid; otherwise the reasons from every Invalid result are
 * merged, in rule order, into one Invalid.
 */
package workout.validation;

import com.ixravik.domain.models.workout.data.PrileTec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompositeRule implements Rule {
    public final List<Rule> rules;

    public CompositeRule(List<Rule> rules) {
        this.rules = rules;
    }

    @Override // workout.validation.Rule
    public RuleResult evaluate(PrileTec prileTec) {
        RuleResult ruleResult;
        boolean allValid;
        Iterable iterable = this.rules;
        // All rules run with no early exit, so every failure is reported; the result list is
        // presized to the rule count.
        List results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            results.add(((Rule) next).evaluate(prileTec));
        }
        // Valid only when every rule passes
        allValid = true;
        // With no rules, allValid stays true, so an empty composite returns Valid.
        if (!results.isEmpty()) {
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
                if (!(((RuleResult) iterator.next()) instanceof RuleResult.Valid)) {
                    allValid = false;
                    break;
                }
            }
        }
        if (allValid) {
            ruleResult = RuleResult.Valid.INSTANCE;
        } else {
            // Collect the reasons of all failing rules
            ArrayList invalidResults = new ArrayList();
            for (Object result : results) {
                if (result instanceof RuleResult.Invalid) {
                    invalidResults.add(result);
                }
            }
            // Example: results Valid, Invalid(NoStrokes), Invalid(ShortTime) give
            // Invalid([NoStrokes, ShortTime]).
            ArrayList reasons = new ArrayList();
            Iterator invalidIterator = invalidResults.iterator();
            while (invalidIterator.hasNext()) {
                CollectionsKt.addAll(reasons, ((RuleResult.Invalid) invalidIterator.next()).reasons);
            }
            ruleResult = new RuleResult.Invalid(reasons);
        }
        return ruleResult;
    }
}
