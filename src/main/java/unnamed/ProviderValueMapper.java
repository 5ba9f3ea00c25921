/*
 * Single-method interface that maps a ValueInput to a Call.
 */
package unnamed;

public interface ProviderValueMapper {
  Call map(ValueInput valueInput);
}
