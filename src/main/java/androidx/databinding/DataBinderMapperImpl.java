package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by name. It holds the app module's mapper, which
 * brings in the mappers of the other modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixdevo.shouyintongagent.DataBinderMapperImpl());
    }
}
