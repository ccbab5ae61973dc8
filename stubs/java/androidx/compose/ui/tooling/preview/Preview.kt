// Stand-in for Compose tooling's @Preview (androidx.compose.ui.tooling.preview, not served): marks
// a composable for design-time preview; it does nothing at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
