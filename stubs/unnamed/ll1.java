package unnamed;

// Stands in for androidx.media3.session.MediaLibraryService.LibraryParams (R8 name).
public class ll1 {
}
