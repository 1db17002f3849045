/* Stand-in for Kawa's Symbol: an interned name. */
package gnu.mapping;

import java.util.HashMap;

/**
 * Symbols have no namespace here, unlike Kawa's.
 */
public class Symbol {
  static final HashMap<String, Symbol> table = new HashMap<>();
  final String name;

  Symbol(String name) { this.name = name; }

  public static Symbol valueOf(String name) { return table.computeIfAbsent(name, Symbol::new); }

  public String toString() { return name; }
}
