final public class Entry {
   public int id;
   public int kind;
   public int level;
   public String name;
   public boolean enabled;
   public int count;
   /**
    * Never set by the constructor, so it stays 0.
    */
   public int index;

   public Entry(int language, int kind, int level, String name, int count, boolean enabled) {
      // Languages 0 to 6 map to fixed ids; other values leave id at 0.
      switch(language){
      case 0:
         this.id = 647;
         break;
      case 1:
         this.id = 1182;
         break;
      case 2:
         this.id = 1181;
         break;
      case 3:
         this.id = 643;
         break;
      case 4:
         this.id = 645;
         break;
      case 5:
         this.id = 676;
         break;
      case 6:
         this.id = 1119;
         break;
      }

      this.kind = kind;
      this.level = level;
      this.name = name;
      this.count = count;
      this.enabled = enabled;
   }
}
