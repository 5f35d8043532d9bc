package unnamed

/** The label colour of the dialogs' dismissing buttons. */
object ButtonColors {
    /**
     * Computed once, when ButtonColors is first initialised.
     */
    @JvmField val Default: Long = SecondaryText.value.toLong()
}
