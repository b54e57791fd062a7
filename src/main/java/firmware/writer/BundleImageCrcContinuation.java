/*
 * Keeps the suspended state of waitForBundleCrcAndCheck on a BundleImageWriter: its label, a saved
 * int and the last result. On resumption invokeSuspend stores the result, marks the label and
 * calls back into that method with this object.
 */
package firmware.writer;

@er.e_2(c = "com.ixravik.functionalityfirmwareupdater.installer.writer.BundleImageWriter", f = "BundleImageWriter.kt", l = 67, m = "waitForBundleCrcAndCheck-SOCY_n4")
public final class BundleImageCrcContinuation extends er.c_2 {
    public int savedInt;
    public int label;
    public Object result;
    public final BundleImageWriter writer;

    public BundleImageCrcContinuation(BundleImageWriter bundleImageWriter, cr.d_2<? super BundleImageCrcContinuation> completion) {
        super((cr.d_2) completion);
        this.writer = bundleImageWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; for example, a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return BundleImageWriter.waitForBundleCrcAndCheck(this.writer, 0, 0, null, this);
    }
}
