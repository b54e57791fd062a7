package app.workout.config;

/** Defines linearlayout weights to be used on workout screen. **/
public final class WorkoutScreenWeights {

    /**
     * WorkoutScreenLayout passes R.integer resource ids into all four fields, so there they hold
     * ids, not the weights themselves.
     */
    public final int topSpaceWeight;
    public final int topTextWeight;
    public final int bottomTextWeight;
    public final int bottomSpaceWeight;

    /**
     * Argument order is top space, top text, bottom text, bottom space. All four are int, so
     * swapping two still compiles.
     */
    public WorkoutScreenWeights(int topSpaceWeight, int topTextWeight, int bottomTextWeight, int bottomSpaceWeight) {
        this.topSpaceWeight = topSpaceWeight;
        this.topTextWeight = topTextWeight;
        this.bottomTextWeight = bottomTextWeight;
        this.bottomSpaceWeight = bottomSpaceWeight;
    }

    /**
     * Returns whether an object equals this object.
     * @param object reference to object to make the comparison with.
     * @return <code>true</code> if object equals this object, <code>false</code> otherwise.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WorkoutScreenWeights)) {
            return false;
        }
        WorkoutScreenWeights that = (WorkoutScreenWeights) object;
        if (this.topSpaceWeight != that.topSpaceWeight) {
            return false;
        }
        if (this.topTextWeight != that.topTextWeight) {
            return false;
        }
        if (this.bottomTextWeight != that.bottomTextWeight) {
            return false;
        }
        if (this.bottomSpaceWeight != that.bottomSpaceWeight) {
            return false;
        }
        return true;
    }

    /**
     * Returns the hashcode for this.
     * @return the computed hashcode
     */
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2, 3, 4) hashes to ((1*31 + 2)*31 +
        // 3)*31 + 4 = 31810.
        int result = Integer.hashCode(this.topSpaceWeight);
        result = result * 31 + Integer.hashCode(this.topTextWeight);
        result = result * 31 + Integer.hashCode(this.bottomTextWeight);
        result = result * 31 + Integer.hashCode(this.bottomSpaceWeight);
        return result;
    }

    /**
     * Returns a string representation of this.
     * @return fields printed within parentheses.
     */
    @Override
    public final String toString() {
        // The label reads AldeRexOutput rather than the class name.
        StringBuilder builder = new StringBuilder("AldeRexOutput(topSpaceWeight=");
        builder.append(this.topSpaceWeight);
        builder.append(", topTextWeight=");
        builder.append(this.topTextWeight);
        builder.append(", bottomTextWeight=");
        builder.append(this.bottomTextWeight);
        builder.append(", bottomSpaceWeight=");
        builder.append(this.bottomSpaceWeight);
        builder.append(')');
        return builder.toString();
    }
}
