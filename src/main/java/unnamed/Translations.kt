package unnamed

// The app's translator: every UI text is its Serbian form, looked up here in the language that
// AppLanguage.currentLanguageState holds. Serbian, and any text the dictionary lacks, stays as is.
fun localize(text: String): String {
    val index = translatedLanguages.indexOf(AppLanguage.currentLanguageState.value)
    if (index < 0) return text
    return dictionary[text]?.get(index) ?: text
}

fun messageOf(text: String): String = localize(text)

private val translatedLanguages = listOf("en", "de", "fr", "it", "sv", "no")

// Serbian text to its en, de, fr, it, sv and no forms, in that order.
private val dictionary: Map<String, List<String>> = mapOf(
    "Početna" to listOf("Home", "Start", "Accueil", "Home", "Hem", "Hjem"),
    "Stanice" to listOf("Stations", "Sender", "Stations", "Stazioni", "Stationer", "Stasjoner"),
    "Omiljene" to listOf("Favorites", "Favoriten", "Favoris", "Preferiti", "Favoriter", "Favoritter"),
    "Reprodukcija" to listOf("Now playing", "Wiedergabe", "Lecture", "In riproduzione", "Spelas nu", "Spilles nå"),
    "Podešavanja" to listOf("Settings", "Einstellungen", "Paramètres", "Impostazioni", "Inställningar", "Innstillinger"),
    "Žanrovi" to listOf("Genres", "Genres", "Genres", "Generi", "Genrer", "Sjangre"),
    "Nedavno" to listOf("Recent", "Zuletzt gehört", "Récents", "Recenti", "Senaste", "Nylig"),
    "Sve stanice" to listOf("All stations", "Alle Sender", "Toutes les stations", "Tutte le stazioni", "Alla stationer", "Alle stasjoner"),
    "Svi žanrovi" to listOf("All genres", "Alle Genres", "Tous les genres", "Tutti i generi", "Alla genrer", "Alle sjangre"),
    "Zabavna" to listOf("Easy listening", "Unterhaltung", "Variétés", "Musica leggera", "Underhållning", "Underholdning"),
    "Narodna" to listOf("Traditional", "Volksmusik", "Traditionnelle", "Tradizionale", "Folkmusik", "Tradisjonell"),
    "Vesti" to listOf("News", "Nachrichten", "Actualités", "Notizie", "Nyheter", "Nyheter"),
    "Dodirni ▶ za reprodukciju" to listOf("Tap ▶ to play", "Tippe auf ▶ zum Abspielen", "Touchez ▶ pour écouter", "Tocca ▶ per ascoltare", "Tryck på ▶ för att spela", "Trykk ▶ for å spille"),
    "Dodaj omiljene stanice u aplikaciji" to listOf("Add favorite stations in the app", "Füge Lieblingssender in der App hinzu", "Ajoutez des stations favorites dans l'application", "Aggiungi le stazioni preferite nell'app", "Lägg till favoritstationer i appen", "Legg til favorittstasjoner i appen"),
    "Ne prikazuj više" to listOf("Don't show again", "Nicht mehr anzeigen", "Ne plus afficher", "Non mostrare più", "Visa inte igen", "Ikke vis igjen"),
    "Zatvori" to listOf("Close", "Schließen", "Fermer", "Chiudi", "Stäng", "Lukk"),
    "Ostani" to listOf("Stay", "Bleiben", "Rester", "Resta", "Stanna", "Bli"),
    "Očisti" to listOf("Clear", "Leeren", "Effacer", "Cancella", "Rensa", "Tøm"),
    "Obriši" to listOf("Delete", "Löschen", "Supprimer", "Elimina", "Radera", "Slett"),
    "Preuzmi i instaliraj" to listOf("Download and install", "Herunterladen und installieren", "Télécharger et installer", "Scarica e installa", "Ladda ner och installera", "Last ned og installer"),
    "Odustani" to listOf("Cancel", "Abbrechen", "Annuler", "Annulla", "Avbryt", "Avbryt"),
    "Kasnije" to listOf("Later", "Später", "Plus tard", "Più tardi", "Senare", "Senere"),
    "Pregled stanica" to listOf("Browse stations", "Sender durchsuchen", "Parcourir les stations", "Sfoglia le stazioni", "Bläddra bland stationer", "Bla gjennom stasjoner"),
    "Preuzmi originalnu" to listOf("Get the original", "Original herunterladen", "Télécharger l'original", "Scarica l'originale", "Ladda ner originalet", "Last ned originalen"),
    "POPULARNE STANICE" to listOf("POPULAR STATIONS", "BELIEBTE SENDER", "STATIONS POPULAIRES", "STAZIONI POPOLARI", "POPULÄRA STATIONER", "POPULÆRE STASJONER"),
    "●  UŽIVO" to listOf("●  LIVE", "●  LIVE", "●  EN DIRECT", "●  IN DIRETTA", "●  LIVE", "●  DIREKTE"),
    "RADIO 47 SELEKCIJA" to listOf("RADIO 47 SELECTION", "RADIO 47 AUSWAHL", "SÉLECTION RADIO 47", "SELEZIONE RADIO 47", "RADIO 47 URVAL", "RADIO 47 UTVALG"),
    "Srpske radio stanice" to listOf("Serbian radio stations", "Serbische Radiosender", "Stations de radio serbes", "Stazioni radio serbe", "Serbiska radiostationer", "Serbiske radiostasjoner"),
    "Baterija i budilnik" to listOf("Battery and alarm", "Akku und Wecker", "Batterie et réveil", "Batteria e sveglia", "Batteri och väckarklocka", "Batteri og vekkerklokke"),
    "Zatvaranje aplikacije" to listOf("Close the app", "App schließen", "Fermer l'application", "Chiudi l'app", "Stäng appen", "Lukk appen"),
    "Da li želite da zatvorite aplikaciju?" to listOf("Do you want to close the app?", "Möchtest du die App schließen?", "Voulez-vous fermer l'application ?", "Vuoi chiudere l'app?", "Vill du stänga appen?", "Vil du lukke appen?"),
    "Izlaz zvuka" to listOf("Audio output", "Audioausgabe", "Sortie audio", "Uscita audio", "Ljudutgång", "Lydutgang"),
    "Podeli aplikaciju" to listOf("Share the app", "App teilen", "Partager l'application", "Condividi l'app", "Dela appen", "Del appen"),
    "Pretraga stanica…" to listOf("Search stations…", "Sender suchen…", "Rechercher des stations…", "Cerca stazioni…", "Sök stationer…", "Søk etter stasjoner…"),
    "Otvori plejer" to listOf("Open player", "Player öffnen", "Ouvrir le lecteur", "Apri il lettore", "Öppna spelaren", "Åpne spilleren"),
    "Prethodna stanica" to listOf("Previous station", "Vorheriger Sender", "Station précédente", "Stazione precedente", "Föregående station", "Forrige stasjon"),
    "Sledeća stanica" to listOf("Next station", "Nächster Sender", "Station suivante", "Stazione successiva", "Nästa station", "Neste stasjon"),
    "Lista stanica" to listOf("Station list", "Senderliste", "Liste des stations", "Elenco stazioni", "Stationslista", "Stasjonsliste"),
    "Tajmer za gašenje" to listOf("Sleep timer", "Schlaftimer", "Minuterie de veille", "Timer di spegnimento", "Insomningstimer", "Sovetimer"),
    "Istorija pesama" to listOf("Song history", "Titelverlauf", "Historique des titres", "Cronologia brani", "Låthistorik", "Sanghistorikk"),
    "Koliko dugo da svira?" to listOf("How long should it play?", "Wie lange soll es spielen?", "Combien de temps jouer ?", "Per quanto tempo suonare?", "Hur länge ska det spela?", "Hvor lenge skal det spille?"),
    "Stanica za budilnik" to listOf("Alarm station", "Wecksender", "Station du réveil", "Stazione della sveglia", "Väckarstation", "Vekkerstasjon"),
    "Jezik aplikacije" to listOf("App language", "App-Sprache", "Langue de l'application", "Lingua dell'app", "Appens språk", "Appspråk"),
    "Neoriginalna kopija aplikacije" to listOf("Unofficial copy of the app", "Inoffizielle Kopie der App", "Copie non officielle de l'application", "Copia non originale dell'app", "Inofficiell kopia av appen", "Uoffisiell kopi av appen"),
    "Ova kopija nije potpisana originalnim ključem i možda je izmenjena. Preporučujemo da je obrišeš i preuzmeš originalnu aplikaciju sa zvaničnog sajta." to listOf(
        "This copy is not signed with the original key and may have been modified. We recommend deleting it and downloading the original app from the official website.",
        "Diese Kopie ist nicht mit dem Originalschlüssel signiert und wurde möglicherweise verändert. Wir empfehlen, sie zu löschen und die Original-App von der offiziellen Website herunterzuladen.",
        "Cette copie n'est pas signée avec la clé d'origine et a peut-être été modifiée. Nous vous recommandons de la supprimer et de télécharger l'application originale sur le site officiel.",
        "Questa copia non è firmata con la chiave originale e potrebbe essere stata modificata. Ti consigliamo di eliminarla e scaricare l'app originale dal sito ufficiale.",
        "Den här kopian är inte signerad med originalnyckeln och kan ha ändrats. Vi rekommenderar att du raderar den och laddar ner originalappen från den officiella webbplatsen.",
        "Denne kopien er ikke signert med originalnøkkelen og kan være endret. Vi anbefaler at du sletter den og laster ned originalappen fra det offisielle nettstedet."
    ),
    "Izaberi radio-stanicu" to listOf("Choose a radio station", "Wähle einen Radiosender", "Choisissez une station de radio", "Scegli una stazione radio", "Välj en radiostation", "Velg en radiostasjon"),
    "Tvoja muzika počinje ovde" to listOf("Your music starts here", "Deine Musik beginnt hier", "Votre musique commence ici", "La tua musica inizia qui", "Din musik börjar här", "Musikken din starter her"),
    "OMILJENE STANICE" to listOf("FAVORITE STATIONS", "LIEBLINGSSENDER", "STATIONS FAVORITES", "STAZIONI PREFERITE", "FAVORITSTATIONER", "FAVORITTSTASJONER"),
    "SVE RADIO STANICE" to listOf("ALL RADIO STATIONS", "ALLE RADIOSENDER", "TOUTES LES STATIONS DE RADIO", "TUTTE LE STAZIONI RADIO", "ALLA RADIOSTATIONER", "ALLE RADIOSTASJONER"),
    "STANICA" to listOf("STATIONS", "SENDER", "STATIONS", "STAZIONI", "STATIONER", "STASJONER"),
    "Gotovo" to listOf("Done", "Fertig", "Terminé", "Fatto", "Klar", "Ferdig"),
    "Uredi redosled" to listOf("Edit order", "Reihenfolge bearbeiten", "Modifier l'ordre", "Modifica ordine", "Ändra ordning", "Endre rekkefølge"),
    "Još nema omiljenih stanica" to listOf("No favorite stations yet", "Noch keine Lieblingssender", "Pas encore de stations favorites", "Ancora nessuna stazione preferita", "Inga favoritstationer än", "Ingen favorittstasjoner ennå"),
    "Nema pronađenih stanica" to listOf("No stations found", "Keine Sender gefunden", "Aucune station trouvée", "Nessuna stazione trovata", "Inga stationer hittades", "Fant ingen stasjoner"),
    "Preuzimanje nije uspelo. Pokušaj ponovo." to listOf("Download failed. Try again.", "Download fehlgeschlagen. Versuche es erneut.", "Le téléchargement a échoué. Réessayez.", "Download non riuscito. Riprova.", "Nedladdningen misslyckades. Försök igen.", "Nedlastingen mislyktes. Prøv igjen."),
    "Stanica nema ispravnu adresu streama." to listOf("The station has no valid stream address.", "Der Sender hat keine gültige Stream-Adresse.", "La station n'a pas d'adresse de flux valide.", "La stazione non ha un indirizzo di stream valido.", "Stationen har ingen giltig strömadress.", "Stasjonen har ingen gyldig strømmeadresse."),
    "Povezujem radio plejer…" to listOf("Connecting the radio player…", "Radioplayer wird verbunden…", "Connexion au lecteur radio…", "Connessione al lettore radio…", "Ansluter radiospelaren…", "Kobler til radiospilleren…"),
    "Greška pri pokretanju streama: " to listOf("Error starting the stream: ", "Fehler beim Starten des Streams: ", "Erreur au démarrage du flux : ", "Errore durante l'avvio dello stream: ", "Fel vid start av strömmen: ", "Feil ved start av strømmen: "),
    "nepoznata greška" to listOf("unknown error", "unbekannter Fehler", "erreur inconnue", "errore sconosciuto", "okänt fel", "ukjent feil")
)
