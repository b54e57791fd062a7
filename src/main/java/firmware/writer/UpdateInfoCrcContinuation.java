/*
 * Keeps the suspended state of waitForUpdateInfoStructCrcAndCheck on an UpdateInfoStructWriter:
 * its label, a saved int and the last result. invokeSuspend stores the result, sets the label's
 * sign bit and calls back into that method.
 */
package firmware.writer;

@er.e_2(c = "com.ixravik.functionalityfirmwareupdater.installer.writer.UpdateInfoStructWriter", f = "UpdateInfoStructWriter.kt", l = 80, m = "waitForUpdateInfoStructCrcAndCheck-SGjrQA4")
public final class UpdateInfoCrcContinuation extends er.c_2 {
    public int savedInt;
    public int label;
    public Object result;
    public final UpdateInfoStructWriter writer;

    public UpdateInfoCrcContinuation(UpdateInfoStructWriter updateInfoStructWriter, cr.d_2<? super UpdateInfoCrcContinuation> completion) {
        super((cr.d_2) completion);
        this.writer = updateInfoStructWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only the writer and this object are real values here; the 0 and both nulls fill the
        // remaining parameters.
        return UpdateInfoStructWriter.waitForUpdateInfoStructCrcAndCheck(this.writer, 0, null, null, this);
    }
}
