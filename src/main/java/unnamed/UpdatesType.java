/*
 * A SectionItem whose shared UPDATES instance carries "update"; it prints as "Updates" and has one
 * fixed hash code.
 */
package unnamed;

public final class UpdatesType extends SectionItem {
    public static final UpdatesType UPDATES = new UpdatesType("update");

    @Override
    public final boolean equals(Object obj){
        if(this == obj){
            return true;
        } else if(!(obj instanceof UpdatesType)){
            return false;
        } else{
            // Any two UpdatesType objects are equal, whatever value each was built with.
            return true;
        }
    }
    @Override
    public final int hashCode(){
        return 118066396;
    }
    @Override
    public final String toString(){
        return "Updates";
    }
    public UpdatesType(String value){
        super(value);
    }
}
