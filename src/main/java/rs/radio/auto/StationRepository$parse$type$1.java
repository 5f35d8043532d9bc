/*
 * Captures the generic type List of Station for Gson deserialization.
 */
package rs.radio.auto;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.Station;

public final class StationRepository$parse$type$1 extends TypeToken<List<? extends Station>> {
}
