// Stand-in for the class the data-binding compiler writes into each app: the merged mapper that
// DataBindingUtil asks, holding the app module's mapper (com.dalnolin.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dalnolin.DataBinderMapperImpl");
  }
}
