// Stands in for jsoup's Document.OutputSettings.Syntax under the name ParserMode: base is html, xml the XML syntax.
package unnamed;

public enum ParserMode {
    base,
    xml
}
