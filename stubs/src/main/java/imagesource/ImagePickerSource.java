// Stand-in for the image-picker library's ImageProvider enum (com.github.dhaval2404:imagepicker,
// not on the build's classpath): where the picker takes the image from.
package imagesource;

public enum ImagePickerSource {
    GALLERY,
    CAMERA,
    BOTH
}
