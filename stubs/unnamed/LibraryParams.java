// Stands in for androidx.media3.session.MediaLibraryService.LibraryParams.
package unnamed;

public class LibraryParams {
}
