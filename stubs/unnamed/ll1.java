// Stands in for androidx.media3.session.MediaLibraryService.LibraryParams (R8 name).
package unnamed;

public class ll1 {
}
